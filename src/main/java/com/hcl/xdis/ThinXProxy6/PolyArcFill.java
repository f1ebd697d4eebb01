/*
 * Decodes a filled-arc packet: the drawable, the graphics context, then the arcs.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class PolyArcFill extends xpp {

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {

        if (!ThinXProxyDisassemble(p)) {
            return;
        }

        DRAWABLE(p);
        GCONTEXT(p);
        // Each arc takes 12 bytes after the 8 leading bytes. For example, len 32 gives 2 arcs.
        ARC(p, (len - 8) / 12);
    }
}
