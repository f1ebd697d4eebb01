/*
 * Decodes a rectangle-list message: the drawable and graphics context, then (len - 8) / 8
 * rectangles; for example, len 24 gives 2 rectangles.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class PolyRect extends xpp {

	@Override
	void dis(Packet pkt, int len) throws PacketOverflowException {

		if (!ThinXProxyDisassemble(pkt))
			return;

		DRAWABLE(pkt);
		GCONTEXT(pkt);
		RECTANGLE(pkt, (len - 8) / 8);
	}
}
