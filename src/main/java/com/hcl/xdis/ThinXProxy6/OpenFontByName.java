/*
 * Decodes a font-open-by-name packet: the font field followed by the font name.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class OpenFontByName extends xpp {

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {

        if (ThinXProxyDisassemble(p)) {
            FONT(p);
            // The name fills the packet after its first 4 bytes, which is len - 4 bytes.
            pr("name", StringData(p, len - 4, false));
        }
    }
}
