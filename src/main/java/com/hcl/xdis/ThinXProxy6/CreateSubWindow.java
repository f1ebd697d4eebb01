/*
 * Prints a CreateSubWindow request: the window and parent ids, depth, geometry, border width and
 * visual, then passes r - 23 bytes of attributes to do_cwa.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a CreateSubWindow request. */


public final class CreateSubWindow extends WindowCommon {



   /** Disassemble a CreateSubWindow request. */
    @Override
    void dis(Packet p,int r) throws PacketOverflowException {
       if (!ThinXProxyDisassemble(p))
          return;

        DRAWABLE(p, "window");
        DRAWABLE(p, "parent");
        prH("depth", p.CARD8());
        xywh(p);
        pr("border width", p.CARD16());
        prH("visual", p.CARD32());
        do_cwa(p, r - 23);
    }
}
