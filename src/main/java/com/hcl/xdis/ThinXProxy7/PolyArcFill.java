/*
 * Decodes a filled-arc message: the drawable and graphics context, then (len - 8) / 12 arcs; for
 * example, len 44 gives 3 arcs.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class PolyArcFill extends xpp {

	@Override
	void dis(Packet pkt, int len) throws PacketOverflowException {
		if (!ThinXProxyDisassemble(pkt))
			return;

		DRAWABLE(pkt);
		GCONTEXT(pkt);
		ARC(pkt, (len - 8) / 12);
	}
}
