/*
 * Decodes a point or line packet: the drawable, the graphics context, then 4-byte points.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class PolyPointLine extends xpp {

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {

        if (!ThinXProxyDisassemble(p)) {
            return;
        }

        DRAWABLE(p);
        GCONTEXT(p);
        // For example, len 20 gives (20 - 8) / 4 = 3 points.
        POINT(p, (len - 8) / 4);
    }
}
