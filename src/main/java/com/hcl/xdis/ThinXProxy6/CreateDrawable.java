/*
 * Prints a CreateDrawable request: the drawable id, its type looked up in dtype, its position and
 * size, then its depth byte.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a CreateDrawable request. */


public final class CreateDrawable extends xpp {

    /** Disassemble a CreateDrawable request. */
    @Override
    void dis(Packet p,int r) throws PacketOverflowException {
        if (!ThinXProxyDisassemble(p))
            return;
        DRAWABLE(p);
        ShowIndex("type", p.CARD8(), dtype);
        xywh(p);
        pr("depth", p.CARD8());

    }
    /**
     * Indexed by the type byte; types 2 and 3 share one name.
     */
    private static final String[] dtype = {
        "Root Window", "Pixmap",
        "Toplevel Window", "Toplevel Window",
    };
}
