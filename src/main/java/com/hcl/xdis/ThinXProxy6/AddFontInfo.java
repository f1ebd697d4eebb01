/*
 * Prints font information: the font, its column range, default character, ascent and descent, then
 * two bounds records through doCharMetrics, with maxbounds first.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a AddFont request. */

public final class AddFontInfo extends xpp {

    /** Disassemble a AddFont request. */
    @Override
    void dis(Packet p,int sum) throws PacketOverflowException {
        if (!ThinXProxyDisassemble(p))
            return;

        FONT(p.CARD32());
        pr("first column", p.CARD8());
        pr("last column", p.CARD8());
        prH("default char", p.CARD16());
        pr("ascent", p.INT16());
        pr("descent", p.INT16());
        doCharMetrics(p,"maxbounds");
        doCharMetrics(p,"minbounds");
    }

    /**
     * Prints the label, then five INT16 values, so each record uses 10 bytes.
     */
    private void doCharMetrics(Packet p,String name) throws PacketOverflowException {
        pr(name+":");
        pr(" leftSideBearing",p.INT16());
        pr(" rightSideBearing",p.INT16());
        pr(" characterWidth",p.INT16());
        pr(" ascent",p.INT16());
        pr(" descent",p.INT16());
    }
}
