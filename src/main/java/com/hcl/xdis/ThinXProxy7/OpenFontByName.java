/*
 * Decodes a message that opens a font by name: the font, then a name taking the rest of the
 * message after the 4 bytes counted for the font.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class OpenFontByName extends xpp {
	@Override
	void dis(Packet pkt, int length) throws PacketOverflowException {
		if (!ThinXProxyDisassemble(pkt))
			return;
		FONT(pkt);
		pr("name", this.StringData(pkt, length - 4, false));
	}
}
