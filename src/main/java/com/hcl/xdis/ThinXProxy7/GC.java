/*
 * Decodes a graphics-context message: a GC id, an optional depth, a 32-bit value mask, and then
 * one value for each mask bit that is set. The values must be read in ascending bit order, because
 * each branch consumes bytes from the shared packet position; reordering the branches would
 * misalign every value after the change. Bit 31 marks a trailing block of clip rectangles with an
 * optional flags byte, which runs to the end of the packet.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xrequests.CommonGC;

public final class GC extends xpp {

	/**
	 * The top mask bit, which is handled last because its data fills the rest of the packet.
	 */
	private static final int GCClipRegion = 0x80000000;

	/**
	 * Only bit 0 of the trailing clip flags byte has a name.
	 */
	static final String clipFlags[] = {
		"Null"
	};


	@Override
	void dis(Packet pkt, int length) throws PacketOverflowException {
		if (!ThinXProxyDisassemble(pkt))
			return;

		prH("gc", pkt.CARD32());
		// When the inherited intParm is 3, a depth byte follows the GC id.
		if (intParm == 3)
			pr("depth", pkt.CARD8());
		int gcv = pkt.CARD32();

		// Bits 23 to 30 have no decoding branch, so the raw mask is shown only when one of them is
		// set or when the mask is zero; otherwise the decoded values speak for it.
		if ((gcv & 0x7f800000) != 0 || gcv == 0)
			prH("value-mask", gcv);

		if ((gcv & 0x00000001) != 0)
			ShowIndex("function", pkt.CARD8(), CommonGC.GCFuncs);
		if ((gcv & 0x00000002) != 0)
			prH("plane mask", pkt.CARD32());
		if ((gcv & 0x00000004) != 0)
			PIXEL(pkt, "foreground");
		if ((gcv & 0x00000008) != 0)
			PIXEL(pkt, "background");
		if ((gcv & 0x00000010) != 0)
			pr("line width", pkt.CARD16());
		if ((gcv & 0x00000020) != 0)
			ShowIndex("line style", pkt.CARD8(), CommonGC.LineStyle);
		if ((gcv & 0x00000040) != 0)
			ShowIndex("cap style", pkt.CARD8(), CommonGC.CapStyle);
		if ((gcv & 0x00000080) != 0)
			ShowIndex("join style", pkt.CARD8(), CommonGC.JoinStyle);
		if ((gcv & 0x00000100) != 0)
			ShowIndex("fill style", pkt.CARD8(), CommonGC.FillStyle);
		if ((gcv & 0x00000200) != 0)
			ShowIndex("fill rule", pkt.CARD8(), CommonGC.FillRule);
		if ((gcv & 0x00000400) != 0) {
			BOOL(pkt, "tile is pixel");
			PIXMAP(pkt, "tile");
		}
		if ((gcv & 0x00000800) != 0)
			PIXMAP(pkt, "stipple");

		// When both origin bits are set, the two coordinates are read as one pair; when only one
		// is set, just that coordinate is read.
		if ((gcv & 0x00003000) == 0x00003000)
			i16i16(pkt, "stipple xy origin");
		else if ((gcv & 0x00001000) != 0)
			pr("stipple x origin", pkt.INT16());
		else if ((gcv & 0x00002000) != 0)
			pr("stipple y origin", pkt.INT16());

		if ((gcv & 0x00004000) != 0)
			FONT(pkt);

		if ((gcv & 0x00008000) != 0)
			ShowIndex("sub-window mode", pkt.CARD8(), CommonGC.SubWinMode);
		if ((gcv & 0x00010000) != 0)
			BOOL("graphics expose", pkt.CARD8());

		// The clip origin follows the same rule as the stipple origin: with both bits set the
		// coordinates are read as one pair, otherwise only the coordinate whose bit is set.
		if ((gcv & 0x00060000) == 0x00060000)
			i16i16(pkt, "clip xy origin");
		else if ((gcv & 0x00020000) != 0)
			pr("clip x origin", pkt.INT16());
		else if ((gcv & 0x00040000) != 0)
			pr("clip y origin", pkt.INT16());

		if ((gcv & 0x00080000) != 0)
			PIXMAP(pkt, "clip mask");
		if ((gcv & 0x00100000) != 0)
			pr("dash offset", pkt.INT16());

		if ((gcv & 0x00200000) != 0)
			inlineDump(pkt, pkt.CARD16(), "dash list");

		if ((gcv & 0x00400000) != 0)
			ShowIndex("arc mode", pkt.CARD8(), CommonGC.ArcMode);

		if ((gcv & GCClipRegion) != 0) {
			// The rest of the packet holds 8-byte clip rectangles, then optional flags
			int len = pkt.bytesToReadFromCurrentPos();
			// For example, 25 remaining bytes give 3 rectangles plus 1 extra byte, which is read
			// as the flags.
			int rects = len / 8;
			int ext = len % 8;

			// Unless the clip-extent option is on, two or more rectangles are skipped as one
			// summary line; zero or one rectangle is always decoded.
			if ( !xdis.doClipExtents.isActive() && rects>1 )
			{
				pr(". . . "+rects+" GC clip rects omitted . . .");
				pkt.SkipBytes(rects*8);
			}
			else
			{
				SEGMENT_(pkt, rects, "extent");
			}

			if (ext > 0)
				ShowMask("flags", pkt.CARD8(), clipFlags);
		}
	}
};
