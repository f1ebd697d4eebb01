/*
 * Decodes and prints a graphics-context value list: a bitmask selects which 32-bit values follow
 * in the packet, and they are read in ascending bit order, with enumerated values shown by name
 * from the tables below.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public class CommonGC
extends XProto
{
	/**
	 * Each table's position is the wire value it names, so entries must not be reordered.
	 */
	public final static String[] SubWinMode = {
		"ClipByChildren",
		"IncludeInferiors",
	};

	public final static String[] ArcMode = {
		"Chord",
		"PieSlice",
	};

	public final static String[] GCFuncs = {
		"Clear",
		"And",
		"AndReverse",
		"Copy",
		"AndInverted",
		"Noop",
		"Xor",
		"Or",
		"Nor",
		"Equiv",
		"Invert",
		"OrReverse",
		"CopyInverted",
		"OrInverted",
		"Nand",
		"Set",
	};

	public final static String[] LineStyle = {
		"Solid",
		"OnOffDash",
		"DoubleDash",
	};

	public final static String[] CapStyle = {
		"NotLast",
		"Butt",
		"Round",
		"Projecting",
	};

	public final static String[] JoinStyle = {
		"Miter",
		"Round",
		"Bevel",
	};

	public final static String[] FillStyle = {
		"Solid",
		"Tiled",
		"Stippled",
		"OpaqueStippled",
	};

	public final static String[] FillRule = {
		"EvenOdd",
		"Winding",
	};

	/**
	 * Each set bit of m consumes one value from pkt, lowest bit first, so the reads must stay in
	 * bit order to keep the packet position matched to the mask.
	 */
	void ShowGC(Packet pkt, int m)
		throws PacketOverflowException
	{
		// The raw mask is printed only when it is empty or has bits above 22; for example,
		// m=0x800000 sets bit 23.
		if ((m & ~0x7fffff) != 0 || m == 0) prH("value mask", m);

		// Only the low byte of an enumerated value is used as the table index.
		if ((m & (1<<0)) != 0) ShowIndex("function", (int)pkt.CARD32() & 0xff, GCFuncs);
		if ((m & (1<<1)) != 0) prH("plane mask", pkt.CARD32());
		if ((m & (1<<2)) != 0) PIXEL(pkt, "foreground");
		if ((m & (1<<3)) != 0) PIXEL(pkt, "background");
		if ((m & (1<<4)) != 0) pr("line width", 0xffff & pkt.CARD32());
		if ((m & (1<<5)) != 0) ShowIndex("line style", (int)pkt.CARD32() & 0xff, LineStyle);
		if ((m & (1<<6)) != 0) ShowIndex("cap style", (int)pkt.CARD32() & 0xff, CapStyle);
		if ((m & (1<<7)) != 0) ShowIndex("join style", (int)pkt.CARD32() & 0xff, JoinStyle);
		if ((m & (1<<8)) != 0) ShowIndex("fill style", (int)pkt.CARD32() & 0xff, FillStyle);
		if ((m & (1<<9)) != 0) ShowIndex("fill rule", (int)pkt.CARD32() & 0xff, FillRule);
		if ((m & (1<<10)) != 0) PIXMAP(pkt, "tile");
		if ((m & (1<<11)) != 0) PIXMAP(pkt, "stipple");
		// With both origin bits set, x then y are read and shown as one pair; each is truncated to
		// signed 16 bits, so 0xFFFF shows as -1.
		if ((m & (1<<12|1<<13)) == (1<<12|1<<13))
		{
			pr("stipple xy origin", ici((int)(short)pkt.INT32(), (int)(short)pkt.INT32()));
		}
		else if ((m & (1<<12)) != 0) prH("stipple x origin", (int)((short)pkt.CARD32()));
		else if ((m & (1<<13)) != 0) prH("stipple y origin", (int)((short)pkt.CARD32()));
		if ((m & (1<<14)) != 0) FONT(pkt);
		if ((m & (1<<15)) != 0) ShowIndex("sub-window mode", (int)pkt.CARD32() & 0xff, SubWinMode);
		if ((m & (1<<16)) != 0) BOOL("graphics expose", (int)pkt.CARD32() & 0xff);
		if ((m & (1<<17|1<<18)) == (1<<17|1<<18))
		{
			pr("clip xy origin", ici((int)(short)pkt.INT32(), (int)(short)pkt.INT32()));
		}
		else if ((m & (1<<17)) != 0) pr("clip x origin", (int)((short)pkt.INT32()));
		else if ((m & (1<<18)) != 0) pr("clip y origin", (int)((short)pkt.INT32()));
		if ((m & (1<<19)) != 0) PIXMAP(pkt, "clip mask");
		if ((m & (1<<20)) != 0) pr("dash offset", (int)((short)pkt.INT32()));
		if ((m & (1<<21)) != 0) pr("dashes", HEX((int)pkt.CARD32() & 0xff));
		if ((m & (1<<22)) != 0) ShowIndex("arc mode", (int)pkt.CARD32() & 0xff, ArcMode);
	}
}
