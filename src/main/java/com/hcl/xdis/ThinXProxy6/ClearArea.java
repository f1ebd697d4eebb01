package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a ClearArea request. */

public final class ClearArea extends xpp {

    /** Disassemble a ClearArea request. */
    @Override
    final void dis(Packet p,int r) throws PacketOverflowException {
        if (!ThinXProxyDisassemble(p))
            return;

        // Drawable id, then the rectangle read by xywh.
        DRAWABLE(p);
        xywh(p);
    }
}
