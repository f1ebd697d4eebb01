/*
 * Prints the pitch, duration and volume of a Bell request, in that order, each read as a CARD16
 * field.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a Bell request. */

public final class Bell extends xpp {

    /** Disassemble a Bell request. */
     @Override
    final void dis(Packet p,int r) throws PacketOverflowException {
       if (!ThinXProxyDisassemble(p))
          return;

        pr("pitch", p.CARD16());
        pr("duration", p.CARD16());
        pr("volume", p.CARD16());
    }

}
