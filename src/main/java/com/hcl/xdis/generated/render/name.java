/*
 * Holds the lookup tables that turn the rendering extension's numeric field values into names for
 * printing. The arrays serve values that run densely from 0, where the value is the index; the map
 * serves the compositing operators, whose codes have gaps.
 */
package com.hcl.xdis.generated.render;

import java.util.HashMap;
import java.util.Map;

public final class name {
	/**
	 * Indexed by the wire value, as ShowIndex uses it in PICTFORMINFO: 0 is Indexed and 1 is
	 * Direct.
	 */
	public static final String[] PictType = {
		"Indexed",
		"Direct"
	};
	public static final String[] Picture = {
		"None"
	};
	/**
	 * A map rather than an array because the codes skip 0x0e-0x0f and 0x1c-0x1f, which leaves
	 * three runs starting at 0x00, 0x10 and 0x20. The double-brace initializer fills an anonymous
	 * HashMap subclass once, when the class loads.
	 */
	public final static Map<Integer, String> PictOp =
	    new HashMap<Integer, String>() {
	    {	put(0x00, "Clear");
		put(0x01, "Src");
		put(0x02, "Dst");
		put(0x03, "Over");
		put(0x04, "OverReverse");
		put(0x05, "In");
		put(0x06, "InReverse");
		put(0x07, "Out");
		put(0x08, "OutReverse");
		put(0x09, "Atop");
		put(0x0a, "AtopReverse");
		put(0x0b, "Xor");
		put(0x0c, "Add");
		put(0x0d, "Saturate");
		put(0x10, "DisjointClear");
		put(0x11, "DisjointSrc");
		put(0x12, "DisjointDst");
		put(0x13, "DisjointOver");
		put(0x14, "DisjointOverReverse");
		put(0x15, "DisjointIn");
		put(0x16, "DisjointInReverse");
		put(0x17, "DisjointOut");
		put(0x18, "DisjointOutReverse");
		put(0x19, "DisjointAtop");
		put(0x1a, "DisjointAtopReverse");
		put(0x1b, "DisjointXor");
		put(0x20, "ConjointClear");
		put(0x21, "ConjointSrc");
		put(0x22, "ConjointDst");
		put(0x23, "ConjointOver");
		put(0x24, "ConjointOverReverse");
		put(0x25, "ConjointIn");
		put(0x26, "ConjointInReverse");
		put(0x27, "ConjointOut");
		put(0x28, "ConjointOutReverse");
		put(0x29, "ConjointAtop");
		put(0x2a, "ConjointAtopReverse");
		put(0x2b, "ConjointXor");
	    }
	};
	public static final String[] PolyEdge = {
		"Sharp",
		"Smooth"
	};
	public static final String[] PolyMode = {
		"Precise",
		"Imprecise"
	};
	public static final String[] CP = {
		"Repeat",
		"AlphaMap",
		"AlphaXOrigin",
		"AlphaYOrigin",
		"ClipXOrigin",
		"ClipYOrigin",
		"ClipMask",
		"GraphicsExposure",
		"SubwindowMode",
		"PolyEdge",
		"PolyMode",
		"Dither",
		"ComponentAlpha"
	};
	public static final String[] SubPixel = {
		"Unknown",
		"HorizontalRGB",
		"HorizontalBGR",
		"VerticalRGB",
		"VerticalBGR",
		"None"
	};
	public static final String[] Repeat = {
		"None",
		"Normal",
		"Pad",
		"Reflect"
	};
}
