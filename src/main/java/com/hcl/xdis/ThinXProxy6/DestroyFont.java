package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a DestroyFont request. */

public final class DestroyFont extends xpp {

    /** Disassemble a DestroyFont request. */
     @Override
    void dis(Packet p,int r) throws PacketOverflowException {
       if (!ThinXProxyDisassemble(p))
          return;
        // The font id is the only field.
        FONT(p);
    }

}
