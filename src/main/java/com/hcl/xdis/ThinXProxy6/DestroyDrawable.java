package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a DestroyDrawable request. */


public final class DestroyDrawable extends xpp {

    /** Disassemble a DestroyDrawable request. */
    @Override
    void dis(Packet p,int r) throws PacketOverflowException {
        if (!ThinXProxyDisassemble(p))
            return;
        // The drawable id is the only field.
        DRAWABLE(p);

    }
}
