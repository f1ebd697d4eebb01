/*
 * Decodes a segment packet: the drawable, the graphics context, then 8-byte segments.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class PolySegment extends xpp {

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {

        if (!ThinXProxyDisassemble(p)) {
            return;
        }

        DRAWABLE(p);
        GCONTEXT(p);
        // For example, len 32 gives (32 - 8) / 8 = 3 segments.
        SEGMENT(p, (len - 8) / 8);
    }
}
