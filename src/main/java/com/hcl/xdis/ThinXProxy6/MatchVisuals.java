/*
 * Decodes a list of visual descriptions. Each one is a fixed 48-byte record, shown field by field,
 * with the class named from classes and the transparency type named from transparencies.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class MatchVisuals extends xpp {

    static final String[] classes
            = {"StaticGray", "GrayScale", "StaticColor", "PseudoColor", "TrueColor", "DirectColor"};
    static final String[] transparencies = {"None", "Pixel", "Mask"};

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {

        // Each record is 48 bytes: a 4-byte id, four 2-byte fields, six 4-byte masks and offsets,
        // two 2-byte fields, and two 4-byte values. For example, len 100 gives 2 records and
        // leaves 4 bytes unread.
        int n = len / 48;
        if (!ThinXProxyDisassemble(p)) {
            return;
        }

        for (int i = 0; i < n; i++) {
            pr("visual " + HEX(p.CARD32()) + ":");
            ShowIndex(" class", p.CARD16(), classes);
            pr(" bits per RGB", p.CARD16());
            pr(" colormap entries", p.CARD16());
            pr(" planes", p.CARD16());
            prH(" red mask", p.CARD32());
            prH(" green mask", p.CARD32());
            prH(" blue mask", p.CARD32());
            pr(" red offset", p.CARD32());
            pr(" green offset", p.CARD32());
            pr(" blue offset", p.CARD32());
            pr(" level", p.CARD16());
            ShowIndex(" transp. type", p.CARD16(), transparencies);
            prH(" transp. value", p.CARD32());
            prB(" glx overlay", p.CARD32());
        }
    }
}
