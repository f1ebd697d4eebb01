/*
 * Prints a CopyArea request: the source and destination drawables, the graphics context, the
 * source and destination positions, then the shared width and height.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a CopyArea request. */

public final class CopyArea extends xpp {

    /** Disassemble a CopyArea request. */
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
    }

}
