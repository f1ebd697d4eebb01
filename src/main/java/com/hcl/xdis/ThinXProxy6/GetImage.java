/*
 * Decodes an image-fetch packet: the drawable, a one-byte client id, and the x, y, width and
 * height of the area.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class GetImage extends xpp {

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {

        if (!ThinXProxyDisassemble(p)) {
            return;
        }

        DRAWABLE(p);
        pr("client id", p.CARD8());
        xywh(p);
    }
}
