/*
 * Decodes a text-drawing message: the drawable, graphics context, a style byte and an origin, then
 * the text, whose character count comes from the length left after the header.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class DrawText extends xpp {

	@Override
	void dis(Packet pkt, int len) throws PacketOverflowException {
		if (!ThinXProxyDisassemble(pkt))
			return;
		DRAWABLE(pkt);
		GCONTEXT(pkt);
		int style = pkt.CARD8();
		// The low two bits give the bytes per character, and bit 2 picks the style label; for
		// example, style 6 gives 2 bytes and ImageText.
		int bytes = (style & 3);
		boolean eight = (style & 4) != 0;
		// For example, len 33 leaves 20 text bytes, which at 2 bytes each makes 10 characters.
		len -= 13;
		pr("bytes/character", bytes);
		pr("style", eight ? "ImageText" : "PolyText");
		xy(pkt, "origin");
		dumpImageText(pkt, len / bytes, bytes == 1);
	}
}
