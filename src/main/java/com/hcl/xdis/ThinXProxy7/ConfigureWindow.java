/*
 * Prints a window configuration request: window ID and 32-bit mask, then each field whose mask bit
 * is set, in bit order, and optional shape clip rectangles.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class ConfigureWindow extends xpp {
	
	static final String StackMode[] = {
		"Above",
		"Below",
		"TopIf",
		"BottomIf",
		"Opposite"
	};
	static final String clipFlags[] = {"Null"};
	
	@Override
	void dis (Packet pkt, int len)
	throws PacketOverflowException {
		
		int window = (int) pkt.CARD32();
		int mask = (int) pkt.CARD32();
		
		if (!ThinXProxyDisassemble(pkt))
			return;
		
		prH("window", window);
		// The mask is shown only when it is zero or when any of bits 7 to 29 are set, which no
		// printed field accounts for.
		if ((mask & 0x3fffff80) != 0 ||
				mask == 0) {
			prH ("value mask", mask);
		}
		
		if ((mask & 1) != 0)
			pr("x", pkt.INT16());
		if ((mask & 2) != 0)
			pr("y", pkt.INT16());
		if ((mask & 4) != 0)
			pr("width", pkt.CARD16());
		if ((mask & 8) != 0)
			pr("height", pkt.CARD16());
		if ((mask & 16) != 0)
			pr("border-width", pkt.CARD16());
		if ((mask & 32) != 0)
			WINDOW(pkt, "sibling");
		if ((mask & 64) != 0)
			ShowIndex("stack-mode", pkt.CARD8(), StackMode);
		
		boolean gotClips = false;
		if ((mask & 0x80000000) != 0) {
			gotClips = true;
			pr("SetShape:");
		}
		if ((mask & 0x40000000) != 0) {
			gotClips = true;
			pr("SetBorderShape:");
		}
		if (gotClips) {
			// The rest of the packet holds 8-byte rectangles and any leftover bytes; e.g. 17 bytes
			// give 2 rectangles plus a flags byte.
			int datalen = pkt.bytesToReadFromCurrentPos();
			int nclips = datalen / 8;
			int nflags = datalen % 8;
			
			// Two or more rectangles are skipped when clip extents display is off.
			if (xdis.doClipExtents.isActive() || nclips <= 1) {
				SEGMENT_(pkt, nclips, "extent");
			}
			else {
				pr(". . . " + nclips + " GC clip rects omitted . . .");
				pkt.SkipBytes(nclips * 8);
			}
			
			if (nflags > 0) {
				ShowMask("flags", pkt.CARD8(), clipFlags);
			}
		}
	}
}
