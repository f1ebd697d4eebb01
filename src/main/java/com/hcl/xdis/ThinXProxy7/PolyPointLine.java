/*
 * Decodes a point or line message: the drawable and graphics context, then (len - 8) / 4 points;
 * for example, len 20 gives 3 points.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class PolyPointLine extends xpp {

	@Override
	void dis(Packet pkt, int len) throws PacketOverflowException {

		if (!ThinXProxyDisassemble(pkt))
			return;
		DRAWABLE(pkt);
		GCONTEXT(pkt);
		POINT(pkt, (len - 8) / 4);
	}
}
