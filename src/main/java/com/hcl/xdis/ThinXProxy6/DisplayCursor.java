/*
 * Prints the cursor of a DisplayCursor request, then the root window id it applies to.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a DisplayCursor request. */

public final class DisplayCursor extends xpp {

    /** Disassemble a DisplayCursor request. */
     @Override
    void dis(Packet p,int r) throws PacketOverflowException {
       if (!ThinXProxyDisassemble(p))
          return;

        CURSOR(p);
        WINDOW(p, "root id");
    }

}
