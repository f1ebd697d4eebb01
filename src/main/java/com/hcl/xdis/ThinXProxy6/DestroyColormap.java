package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a DestroyColormap request. */

public final class DestroyColormap extends xpp {

    /** Disassemble a DestroyColormap request. */
     @Override
    void dis(Packet p,int r) throws PacketOverflowException {
       if (!ThinXProxyDisassemble(p))
          return;

        // The colormap id is the only field.
        COLORMAP(p);
    }

}
