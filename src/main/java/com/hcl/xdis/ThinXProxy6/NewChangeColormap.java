/*
 * Decodes a colormap update: the colormap, a starting entry index, then 3-byte red, green and blue
 * triples for consecutive entries.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class NewChangeColormap extends xpp {

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {

        if (!ThinXProxyDisassemble(p)) {
            return;
        }

        COLORMAP(p);
        int first = p.CARD8();
        // Subtracting 5 for the bytes before the triples leaves only the RGB data.
        len -= 5;

        for (int i = 0; i < len; i += 3) {
            // Triple i/3 updates entry first + i/3. For example, first 10 with 6 data bytes
            // updates entries 10 and 11.
            PixelRGB(i / 3 + first, p.CARD8(), p.CARD8(), p.CARD8());
        }
    }
}
