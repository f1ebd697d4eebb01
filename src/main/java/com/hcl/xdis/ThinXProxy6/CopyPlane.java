/*
 * Prints a CopyPlane request in the same layout as CopyArea, followed by the CARD32 plane value
 * printed through prH.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a CopyPlane request. */

public final class CopyPlane extends xpp {

    /** Disassemble a CopyPlane request. */
     @Override
    void dis(Packet p,int r) throws PacketOverflowException {
       if (!ThinXProxyDisassemble(p))
          return;
        DRAWABLE(p, "source drawable");
        DRAWABLE(p, "dest drawable");
        GCONTEXT(p);
        xy(p, "source ");
        xy(p, "dest ");
        wh(p);
        prH("plane", p.CARD32());
    }

}
