/*
 * Decodes a list of visual descriptions, each a fixed 48-byte record holding an id, class, bits
 * per RGB, colormap size, planes, colour masks and offsets, level, transparency details and an
 * overlay flag. The record count is computed from the length before the header check.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class MatchVisuals extends xpp {

	/**
	 * Indexed by the class value, from 0 for StaticGray to 5 for DirectColor.
	 */
	static final String[] classes = {
		"StaticGray",
		"GrayScale",
		"StaticColor",
		"PseudoColor",
		"TrueColor",
		"DirectColor"
	};


	static final String[] transparencies = {
		"None",
		"Pixel",
		"Mask"
	};

	@Override
	void dis(Packet pkt, int len) throws PacketOverflowException {
		// The fields of each record add up to 48 bytes; for example, len 100 gives 2 visuals, and
		// the 4 leftover bytes are not read.
		int count = len / 48;
		if (!ThinXProxyDisassemble(pkt))
			return;

		for (int i = 0; i < count; i++) {
			pr("visual " + HEX(pkt.CARD32()) + ":");
			ShowIndex(" class", pkt.CARD16(), classes);
			pr(" bits per RGB", pkt.CARD16());
			pr(" colormap entries", pkt.CARD16());
			pr(" planes", pkt.CARD16());
			prH(" red mask", pkt.CARD32());
			prH(" green mask", pkt.CARD32());
			prH(" blue mask", pkt.CARD32());
			pr(" red offset", pkt.CARD32());
			pr(" green offset", pkt.CARD32());
			pr(" blue offset", pkt.CARD32());
			pr(" level", pkt.CARD16());
			ShowIndex(" transp. type", pkt.CARD16(), transparencies);
			prH(" transp. value", pkt.CARD32());
			prB(" glx overlay", pkt.CARD32());
		}
	}
}
