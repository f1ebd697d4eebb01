/*
 * Decodes a segment-list message: the drawable and graphics context, then (len - 8) / 8 segments;
 * for example, len 32 gives 3 segments.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class PolySegment extends xpp {
	@Override
	void dis(Packet pkt, int len) throws PacketOverflowException {

		if (!ThinXProxyDisassemble(pkt))
			return;

		DRAWABLE(pkt);
		GCONTEXT(pkt);
		SEGMENT(pkt, (len-8)/8);
	}
}
