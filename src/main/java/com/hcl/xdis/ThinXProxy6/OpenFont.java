/*
 * Decodes a font-open packet: the font, its first and last row bytes, and a 16-bit saved-font
 * value. Nothing is read when ThinXProxyDisassemble declines the packet.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class OpenFont extends xpp {

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {

        if (ThinXProxyDisassemble(p)) {
            FONT(p);
            pr("first row", p.CARD8());
            pr("last row", p.CARD8());
            pr("saved font", p.CARD16());
        }
    }
}
