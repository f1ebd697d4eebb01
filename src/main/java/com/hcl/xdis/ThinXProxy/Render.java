/*
 * Disassembles render-extension requests: dis returns false until the 6-byte header and the byte
 * count stored at offset 2 are all buffered. It then switches on the minor opcode and prints
 * fields in wire order, using data_remaining to size variable tails such as glyph runs,
 * rectangles, clip boxes and glyph images.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.render.renderProto;

/**
 * render extension requests
 */
public final class Render extends xpp {
    private static final String[] CacheMode = { "None", "Add to Cache",
	"From Cache", "(unknown)" };
    /**
     * Mask bits of the six ChangePicture values that are booleans (0x1, 0x80, 0x100, 0x200, 0x400,
     * 0x1000); they all share one flag byte.
     */
    private static final int FlagBits = 0x1781;

    private void PICTURE(Packet d) throws PacketOverflowException {
	PICTURE(d, "picture");
    };

    private void PICTURE(Packet d, String s) throws PacketOverflowException {
	prH(s, d.CARD32());
    };

    private void FORMAT(Packet d) throws PacketOverflowException {
	prH("format", d.CARD32());
    };

    /**
     * Prints a signed 16.16 fixed-point value, e.g. 0x00018000 (98304) / 65536.0 = 1.5.
     */
    private void Fixed(Packet d, String s) throws PacketOverflowException {
	pr(s, d.INT32() / 65536.0);
    }

    @Override
    boolean dis(Packet d) throws PacketOverflowException {
	boolean pkt_unknown = false;
	// The first byte and the minor opcode, then the count of the bytes after its own 4.
	if (d.Size() < 6)
	    return false;
	// Positions are absolute byte offsets; the 32-bit length sits at offsets 2 to 5, so a request
	// with length 10 needs 16 bytes.
	d.pos(2);
	if (d.Size() < 6 + d.CARD32())
	    return false;
	d.pos(1);
	if (!ThinXProxyDisassemble(d))
	    return true;

	int minorOp = d.CARD8();
	int data_remaining = d.CARD32();

	switch (minorOp) {
	case 0:
	    pr("request", "Composite");
	    PictOp(d);
	    PICTURE(d, "source picture");
	    PICTURE(d, "mask picture");
	    PICTURE(d, "dest picture");
	    xy(d, "source ");
	    xy(d, "mask ");
	    xy(d, "dest ");
	    wh(d);
	    break;
	case 1:
	    pr("request", "Glyphs");
	    PictOp(d);
	    // The low two bits pick 1, 2, 4 or 8 bytes per character: code 2 gives 1 << 2 = 4.
	    int bytes = 1 << (d.CARD8() & 3);
	    pr("bytes per char", bytes);
	    PICTURE(d, "source picture");
	    PICTURE(d, "dest picture");
	    FORMAT(d);
	    prH("glyph set", d.CARD32());
	    xy(d, "src ");

	    // 22 fixed bytes follow the header: operator and width code at 1 byte each, four 4-byte
	    // ids, and a 4-byte source position.
	    data_remaining -= 22;
	    // Each element needs a length byte plus 4 bytes; len 3 at 2 bytes per char uses 1 + 4 + 6
	    // = 11.
	    while (data_remaining >= 5) {
		int len = d.CARD8();
		data_remaining--;

		if (len == 255) {
		    prH("new glyph set", d.CARD32());
		    data_remaining -= 4;
		} else {
		    xy(d, "offset ");
		    data_remaining -= 4;
		    inlineDump(d, len, "text", bytes, true);
		    data_remaining -= len * bytes;
		}
	    }
	    break;
	case 2:
	    pr("request", "Rects");
	    PictOp(d);
	    PICTURE(d);
	    prH("color", d.CARD32());

	    // 9 bytes precede the rectangles (operator 1, picture 4, color 4); each rectangle is 8
	    // bytes, so 25 remaining gives 16 / 8 = 2.
	    data_remaining -= 9;
	    RECTANGLE(d, data_remaining / 8);
	    break;
	case 3:
	    pr("request", "RasterizeTrapezoid");
	    PICTURE(d);
	    xy(d);
	    Fixed(d, "top");
	    Fixed(d, "bottom");
	    Fixed(d, "left 1 x");
	    Fixed(d, "left 1 y");
	    Fixed(d, "left 2 x");
	    Fixed(d, "left 2 y");
	    Fixed(d, "right 1 x");
	    Fixed(d, "right 1 y");
	    Fixed(d, "right 2 x");
	    Fixed(d, "right 2 y");
	    break;
	case 4:
	    pr("request", "AddTraps");
	    pkt_unknown = true;
	    break;
	case 5:
	    pr("request", "AddTriangles");
	    pkt_unknown = true;
	    break;
	case 6:
	    pr("request", "CreatePicture");
	    PICTURE(d);
	    DRAWABLE(d);
	    FORMAT(d);
	    break;
	case 7:
	    pr("request", "DestroyPicture");
	    PICTURE(d);
	    break;
	case 8:
	    pr("request", "ChangePicture");
	    PICTURE(d);
	    int mask = d.CARD32();
	    int flag = 0;
	    // The shared flag byte precedes every other value and is read only when some boolean bit
	    // is set.
	    if ((mask & FlagBits) != 0) {
		// At least one of the bools is in this mask.
		flag = d.CARD8();
	    }
	    // Values are read in mask-bit order; the booleans repeat, graphics exposures, include
	    // inferiors, poly edge, poly mode and component alpha take flag bits 5 down to 0.
	    if ((mask & 0x1) != 0)
		prB("repeat", (flag >> 5 & 1) != 0);
	    if ((mask & 0x2) != 0)
		prH("alpha map", d.CARD32());
	    if ((mask & 0x4) != 0)
		pr("alpha x", d.INT16());
	    if ((mask & 0x8) != 0)
		pr("alpha y", d.INT16());
	    if ((mask & 0x10) != 0)
		pr("clip x", d.INT16());
	    if ((mask & 0x20) != 0)
		pr("clip y", d.INT16());
	    if ((mask & 0x40) != 0)
		prH("clip mask", d.CARD32());
	    if ((mask & 0x80) != 0)
		prB("graphics exposures", (flag >> 4 & 1) != 0);
	    if ((mask & 0x100) != 0)
		prB("include inferiors", (flag >> 3 & 1) != 0);
	    if ((mask & 0x200) != 0)
		prB("poly edge", (flag >> 2 & 1) != 0);
	    if ((mask & 0x400) != 0)
		prB("poly mode", (flag >> 1 & 1) != 0);
	    if ((mask & 0x800) != 0)
		prH("dither", d.CARD32());
	    if ((mask & 0x1000) != 0)
		prB("component alpha", (flag & 1) != 0);
	    break;
	case 9:
	    pr("request", "ChangePictureClip");
	    PICTURE(d);
	    data_remaining -= 4;
	    SEGMENT(d, data_remaining / 8, "region box");
	    break;
	case 10:
	    pr("request", "ChangePictureTransform");
	    PICTURE(d);
	    data_remaining -= 4;
	    if (data_remaining > 0) {
		Fixed(d, "matrix 1,1");
		Fixed(d, "matrix 1,2");
		Fixed(d, "matrix 1,3");
		Fixed(d, "matrix 2,1");
		Fixed(d, "matrix 2,2");
		Fixed(d, "matrix 2,3");
		Fixed(d, "matrix 3,1");
		Fixed(d, "matrix 3,2");
		Fixed(d, "matrix 3,3");
	    } else
		pr("matrix", "identity");
	    break;
	case 11:
	    pr("request", "CreateGlyphSet");
	    prH("glyph set", d.CARD32());
	    FORMAT(d);
	    break;
	case 12:
	    pr("request", "AddGlyph");
	    prH("glyph set", d.CARD32());
	    prH("glyph id", d.CARD32());
	    wh(d);
	    xy(d);
	    xy(d, "offset ");
	    // 20 = glyph set, glyph id, size, position and offset at 4 bytes each; the rest is glyph
	    // image data.
	    data_remaining -= 20;
	    dumpit(d, data_remaining, "glyph");
	    break;
	case 13:
	    pr("request", "FreeGlyphSet");
	    prH("glyph set", d.CARD32());
	    break;
	case 14:
	case 15:
	    pr("request", minorOp == 14 ? "SetVisualCmap" : "SetCubeCmap");
	    FORMAT(d);
	    COLORMAP(d);
	    break;
	default:
	    pr("request", "Unknown");
	    pkt_unknown = true;
	    break;
	}
	// Runs for every opcode; the flag is true for AddTraps, AddTriangles and unknown opcodes,
	// whose bodies are not printed.
	xdis.logUnknown(pkt_unknown);
	return true;
    }

    /**
     * Zero bytes print nothing; otherwise the bytes are dumped only when image output is active,
     * else a one-line count is printed without reading d here.
     */
    private void dumpit(Packet d, int n, String name) throws PacketOverflowException {
	if (n == 0)
	    return;

	if (!xdis.doImages.isActive())
	    pr(". . . " + n + " bytes of image data omitted . . . ");
	else
	    inlineDump(d, n, name);
    }

    private void PictOp(Packet d) throws PacketOverflowException {
	final int opcode = d.CARD8();
	// Which list of opcode names should we extract it from?
	if (opcode < renderProto.pictOps.length)
	    ShowIndex("picture operation", opcode, renderProto.pictOps);
	else if (opcode >= 16 && opcode - 16 < renderProto.pictDisjointOps.length)
	    ShowIndex("picture operation", opcode - 16, renderProto.pictDisjointOps);
	else if (opcode >= 32 && opcode - 32 < renderProto.pictConjointOps.length)
	    ShowIndex("picture operation", opcode - 32, renderProto.pictConjointOps);
	else
	    prH("picture operation", opcode); // Fall back to raw number
    }

}
