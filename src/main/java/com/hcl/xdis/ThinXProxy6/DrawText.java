/*
 * Prints a DrawText request and its text.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a DrawText request. */

public final class DrawText extends xpp {

    /** Disassemble a DrawText request. */
    @Override
    void dis(Packet p,int r) throws PacketOverflowException {
        if (!ThinXProxyDisassemble(p))
            return;
        DRAWABLE(p);
        GCONTEXT(p);
        int sz = p.CARD8();
        // The low two bits of the style byte give the bytes per character, and bit 2 selects image
        // text. r - 13 leaves the text bytes, so 10 bytes at 2 bytes each make 5 characters.
        int bpc = sz & 3;
        boolean image = (sz & 4) != 0;
        sz = r - 13;

        pr("bytes/character", bpc);
        pr("style", image ? "ImageText" : "PolyText");
        xy(p, "origin");
        dumpImageText(p, sz / bpc, bpc == 1);
    }
    private static final int PolyGlyphBlt = 32;
    private static final int ImageGlyphBlt = 33;
}
