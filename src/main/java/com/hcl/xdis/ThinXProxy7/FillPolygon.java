/*
 * Decodes a filled-polygon message: the drawable, graphics context and a shape byte, then as many
 * points as fit in the rest of the length.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class FillPolygon extends xpp {
	private static final String[] shape = {
		"Complex",
		"Nonconvex",
		"Convex"
	};

	@Override
	void dis(Packet pkt, int len) throws PacketOverflowException {
		if (!ThinXProxyDisassemble(pkt))
			return;
		DRAWABLE(pkt);
		GCONTEXT(pkt);
		ShowIndex("shape", pkt.CARD8(), shape);
		// Nine header bytes come before the points, and each point takes 4 bytes; for example, len
		// 29 gives 5 points.
		POINT(pkt, (len - 9) / 4);
	}
}
