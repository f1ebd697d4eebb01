/*
 * Prints the colormap id and the visual of a CreateColormap request, in that order.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a CreateColormap request. */

public final class CreateColormap extends xpp {

    /** Disassemble a CreateColormap request. */
     @Override
    void dis(Packet p,int r) throws PacketOverflowException {
       if (!ThinXProxyDisassemble(p))
          return;

        COLORMAP(p);
        VISUAL(p);
    }

}
