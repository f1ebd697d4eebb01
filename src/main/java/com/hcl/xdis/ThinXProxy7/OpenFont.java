/*
 * Decodes a font-open message: after the header check it reads the font, a first and last row
 * byte, and a 16-bit saved-font value.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class OpenFont extends xpp {
	@Override
	void dis(Packet pkt, int length) throws PacketOverflowException {
		if (!ThinXProxyDisassemble(pkt))
			return;
		FONT(pkt);
		pr("first row", pkt.CARD8());
		pr("last row", pkt.CARD8());
		pr("saved font", pkt.CARD16());
	}
}
