package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a DestroyGC request. */

public final class DestroyGC extends xpp {

    /** Disassemble a DestroyGC request. */
     @Override
    void dis(Packet p,int r) throws PacketOverflowException {
       if (!ThinXProxyDisassemble(p))
          return;
        // The GC id is the only field.
        GCONTEXT(p);

    }

}
