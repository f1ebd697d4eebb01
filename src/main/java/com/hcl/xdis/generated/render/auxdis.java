/*
 * Prints the fixed-layout structures of the rendering extension's requests and replies, one static
 * method per structure. Each method reads its fields from the shared Packet cursor in wire order
 * and prints each one as a labelled line through the passed XProto. Composite structures call the
 * simpler ones: PICTFORMINFO embeds DIRECTFORMAT, and TRAPEZOID embeds two LINEFIX. Every label
 * starts with pfx, and list items get pfx plus one space, so nested output is indented. Callers
 * must invoke a method exactly where its structure sits in the packet, since every read advances
 * the cursor.
 */
package com.hcl.xdis.generated.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class auxdis { 
	/**
	 * Reads eight CARD16 fields, 16 bytes in all, as a shift and then a mask for red, green, blue
	 * and alpha, in that wire order.
	 */
	public static void DIRECTFORMAT(XProto xp, Packet pk, String pfx)
		throws PacketOverflowException {
		int d;
		d = pk.CARD16();
		xp.prH(pfx + "red_shift", d);
		d = pk.CARD16();
		xp.prH(pfx + "red_mask", d);
		d = pk.CARD16();
		xp.prH(pfx + "green_shift", d);
		d = pk.CARD16();
		xp.prH(pfx + "green_mask", d);
		d = pk.CARD16();
		xp.prH(pfx + "blue_shift", d);
		d = pk.CARD16();
		xp.prH(pfx + "blue_mask", d);
		d = pk.CARD16();
		xp.prH(pfx + "alpha_shift", d);
		d = pk.CARD16();
		xp.prH(pfx + "alpha_mask", d);
	}
	/**
	 * Consumes 28 bytes: 4 for id, 1 each for type and depth, 2 skipped, 16 for the embedded
	 * direct format and 4 for colormap.
	 */
	public static void PICTFORMINFO(XProto xp, Packet pk, String pfx)
		throws PacketOverflowException {
		int d;
		d = pk.CARD32();
		xp.prH(pfx + "id", d);
		d = pk.CARD8();
		// ShowIndex prints type by its name from name.PictType, so 0 shows Indexed and 1 shows
		// Direct.
		xp.ShowIndex(pfx + "type", d, name.PictType);
		d = pk.CARD8();
		xp.prH(pfx + "depth", d);
		pk.SkipBytes(2);		/* padding */
		// The direct-format fields reuse the same pfx, so they print at the same indent as id and
		// depth.
		DIRECTFORMAT(xp, pk, pfx);
		d = pk.CARD32();
		xp.prH(pfx + "colormap", d);
	}
	public static void PICTVISUAL(XProto xp, Packet pk, String pfx)
		throws PacketOverflowException {
		int d;
		d = pk.CARD32();
		xp.prH(pfx + "visual", d);
		d = pk.CARD32();
		xp.prH(pfx + "format", d);
	}
	/**
	 * Reads an 8-byte header (depth, one pad byte, a count, four pad bytes) and then num_visuals
	 * 8-byte visual entries. A count of 0 reads only the header; a count of 3 consumes 8 + 24 = 32
	 * bytes.
	 */
	public static void PICTDEPTH(XProto xp, Packet pk, String pfx)
		throws PacketOverflowException {
		int d, i;
		d = pk.CARD8();
		xp.prH(pfx + "depth", d);
		pk.SkipBytes(1);
		int num_visuals = pk.CARD16();
		xp.prH(pfx + "num_visuals", num_visuals);
		pk.SkipBytes(4);
		for (i = 0; i < num_visuals; i++) {
			// Items are numbered from 1, and their fields are indented one space deeper than the
			// header.
			xp.pr(pfx + "visuals " + (i + 1) + ":");
			PICTVISUAL(xp, pk, pfx + " ");
		}
	}
	/**
	 * Depth entries vary in length, so they must be read one after another; a screen takes 8 bytes
	 * plus the sum of its depth entries.
	 */
	public static void PICTSCREEN(XProto xp, Packet pk, String pfx)
		throws PacketOverflowException {
		int d, i;
		int num_depths = pk.CARD32();
		xp.prH(pfx + "num_depths", num_depths);
		d = pk.CARD32();
		xp.prH(pfx + "fallback", d);
		for (i = 0; i < num_depths; i++) {
			xp.pr(pfx + "depths " + (i + 1) + ":");
			PICTDEPTH(xp, pk, pfx + " ");
		}
	}
	public static void INDEXVALUE(XProto xp, Packet pk, String pfx)
		throws PacketOverflowException {
		int d;
		d = pk.CARD32();
		xp.prH(pfx + "pixel", d);
		d = pk.CARD16();
		xp.prH(pfx + "red", d);
		d = pk.CARD16();
		xp.prH(pfx + "green", d);
		d = pk.CARD16();
		xp.prH(pfx + "blue", d);
		d = pk.CARD16();
		xp.prH(pfx + "alpha", d);
	}
	public static void COLOR(XProto xp, Packet pk, String pfx)
		throws PacketOverflowException {
		int d;
		d = pk.CARD16();
		xp.prH(pfx + "red", d);
		d = pk.CARD16();
		xp.prH(pfx + "green", d);
		d = pk.CARD16();
		xp.prH(pfx + "blue", d);
		d = pk.CARD16();
		xp.prH(pfx + "alpha", d);
	}
	/**
	 * Both coordinates are signed INT32 values, printed with pr rather than the prH used for the
	 * unsigned fields.
	 */
	public static void POINTFIX(XProto xp, Packet pk, String pfx)
		throws PacketOverflowException {
		int d;
		d = pk.INT32();
		xp.pr(pfx + "x", d);
		d = pk.INT32();
		xp.pr(pfx + "y", d);
	}
	/**
	 * LINEFIX and TRIANGLE pass pfx unchanged, so their points print as repeated x and y labels
	 * that are told apart only by their order.
	 */
	public static void LINEFIX(XProto xp, Packet pk, String pfx)
		throws PacketOverflowException {
		POINTFIX(xp, pk, pfx);
		POINTFIX(xp, pk, pfx);
	}
	public static void TRIANGLE(XProto xp, Packet pk, String pfx)
		throws PacketOverflowException {
		POINTFIX(xp, pk, pfx);
		POINTFIX(xp, pk, pfx);
		POINTFIX(xp, pk, pfx);
	}
	/**
	 * Takes 40 bytes: 8 for top and bottom, then two lines of 16 bytes each.
	 */
	public static void TRAPEZOID(XProto xp, Packet pk, String pfx)
		throws PacketOverflowException {
		int d;
		d = pk.INT32();
		xp.pr(pfx + "top", d);
		d = pk.INT32();
		xp.pr(pfx + "bottom", d);
		LINEFIX(xp, pk, pfx);
		LINEFIX(xp, pk, pfx);
	}
	/**
	 * Width and height are unsigned CARD16 values, while the position and offset fields are signed
	 * INT16, for 12 bytes in all.
	 */
	public static void GLYPHINFO(XProto xp, Packet pk, String pfx)
		throws PacketOverflowException {
		int d;
		d = pk.CARD16();
		xp.prH(pfx + "width", d);
		d = pk.CARD16();
		xp.prH(pfx + "height", d);
		d = pk.INT16();
		xp.pr(pfx + "x", d);
		d = pk.INT16();
		xp.pr(pfx + "y", d);
		d = pk.INT16();
		xp.pr(pfx + "x_off", d);
		d = pk.INT16();
		xp.pr(pfx + "y_off", d);
	}
	/**
	 * Nine INT32 entries, 36 bytes, read in order from matrix11 to matrix33.
	 */
	public static void TRANSFORM(XProto xp, Packet pk, String pfx)
		throws PacketOverflowException {
		int d;
		d = pk.INT32();
		xp.pr(pfx + "matrix11", d);
		d = pk.INT32();
		xp.pr(pfx + "matrix12", d);
		d = pk.INT32();
		xp.pr(pfx + "matrix13", d);
		d = pk.INT32();
		xp.pr(pfx + "matrix21", d);
		d = pk.INT32();
		xp.pr(pfx + "matrix22", d);
		d = pk.INT32();
		xp.pr(pfx + "matrix23", d);
		d = pk.INT32();
		xp.pr(pfx + "matrix31", d);
		d = pk.INT32();
		xp.pr(pfx + "matrix32", d);
		d = pk.INT32();
		xp.pr(pfx + "matrix33", d);
	}
	public static void ANIMCURSORELT(XProto xp, Packet pk, String pfx)
		throws PacketOverflowException {
		int d;
		d = pk.CARD32();
		xp.prH(pfx + "cursor", d);
		d = pk.CARD32();
		xp.prH(pfx + "delay", d);
	}
	public static void SPANFIX(XProto xp, Packet pk, String pfx)
		throws PacketOverflowException {
		int d;
		d = pk.INT32();
		xp.pr(pfx + "l", d);
		d = pk.INT32();
		xp.pr(pfx + "r", d);
		d = pk.INT32();
		xp.pr(pfx + "y", d);
	}
	/**
	 * Two 12-byte spans, 24 bytes in all, both printed with the same pfx.
	 */
	public static void TRAP(XProto xp, Packet pk, String pfx)
		throws PacketOverflowException {
		SPANFIX(xp, pk, pfx);
		SPANFIX(xp, pk, pfx);
	}
}
