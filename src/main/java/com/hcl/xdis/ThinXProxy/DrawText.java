/*
 * Decodes a text-drawing packet: a drawable, a GC, a flags byte, a character count, an origin and
 * the character bytes. The characters are printed through dumpImageText.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class DrawText extends xpp {
    static private final int PolyGlyphBlt = 32;
    static private final int ImageGlyphBlt = 33;

    @Override
    boolean dis(Packet p) throws PacketOverflowException {
        int minSize = 16;
        int drawable;
        int gc;
        int nbytes;	/* bytes per character */
	boolean image;

        size = p.Size();
	if (size < minSize)
	    return false;
        p.pos(1);
        drawable = (int)p.CARD32();
        gc = (int)p.CARD32();
	nbytes = (int)p.CARD8();
	// Bit 2 of the flags byte selects ImageText, and the low two bits give the bytes per
	// character, so 0x05 means image text at 1 byte each.
	image = ((nbytes & 0x4) != 0);
	nbytes &= 3;
	count = (int)p.CARD16();
        // The 16-byte fixed part plus count*nbytes character bytes must be present, so a count of
        // 10 at 2 bytes each needs 36.
        if (size < minSize+count*nbytes)
	    return false;

        if (!ThinXProxyDisassemble(p))
            return true;

        DRAWABLE(drawable);
        GCONTEXT(gc);
	pr("bytes/character",nbytes);
	pr("style",image ? "ImageText" : "PolyText");
        xy(p,"origin");
	// Characters are treated as single bytes only when nbytes is 1.
	dumpImageText(p, count, (nbytes == 1));
        return true;
    }

}
