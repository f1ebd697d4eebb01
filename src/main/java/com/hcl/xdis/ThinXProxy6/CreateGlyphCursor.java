/*
 * Prints a CreateGlyphCursor request: the cursor, the source and mask pixmaps, the foreground and
 * background values through prH, and the hot spot position.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a CreateGlyphCursor request. */

public final class CreateGlyphCursor extends xpp {

    /** Disassemble a CreateGlyphCursor request. */
     @Override
    void dis(Packet p,int r) throws PacketOverflowException {
       if (!ThinXProxyDisassemble(p))
          return;

        CURSOR(p);
        PIXMAP(p, "source pixmap");
        PIXMAP(p, "mask pixmap");
        prH("foreground", p.CARD32());
        prH("background", p.CARD32());
        xy(p, "hot ");
    }

}
