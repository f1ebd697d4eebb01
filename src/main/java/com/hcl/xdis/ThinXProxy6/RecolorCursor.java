/*
 * Decodes a cursor recolor packet: the cursor, then 32-bit foreground and background values shown
 * in hex.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RecolorCursor extends xpp {

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {

        if (!ThinXProxyDisassemble(p)) {
            return;
        }

        CURSOR(p);
        prH("foreground", p.CARD32());
        prH("background", p.CARD32());
    }
}
