/*
 * Decodes a rectangle packet: the drawable, the graphics context, then 8-byte rectangles.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class PolyRect extends xpp {

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {

        if (!ThinXProxyDisassemble(p)) {
            return;
        }

        DRAWABLE(p);
        GCONTEXT(p);
        // For example, len 24 gives (24 - 8) / 8 = 2 rectangles.
        RECTANGLE(p, (len - 8) / 8);
    }
}
