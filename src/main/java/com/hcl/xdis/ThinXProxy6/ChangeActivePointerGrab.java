/*
 * Prints the cursor of a ChangeActivePointerGrab request, followed by its event mask, which is
 * read as a CARD16 and decoded by ShowEventMask.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a ChangeActivePointerGrab request. */


public final class ChangeActivePointerGrab extends xpp {

    /** Disassemble a ChangeActivePointerGrab request. */
     @Override
    void dis(Packet p,int r) throws PacketOverflowException {
       if (!ThinXProxyDisassemble(p))
          return;

        CURSOR(p);
        ShowEventMask("event mask", p.CARD16());
    }

}
