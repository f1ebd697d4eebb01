/*
 * Decodes a block-copy packet: source drawable, destination drawable and raster function, followed
 * by a list of 12-byte regions.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xrequests.CommonGC;

public final class PolyBitBlt extends xpp {

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {

        // These three fields are read before the ThinXProxyDisassemble check. They are consumed
        // even when decoding stops, and shown afterwards from the saved values.
        int drawable = p.CARD32();
        int dst = p.CARD32();
        int function = p.CARD8();

        if (!ThinXProxyDisassemble(p)) {
            return;
        }

        DRAWABLE(drawable, "source drawable");
        DRAWABLE(dst, "dest drawable");
        ShowIndex("function", function, CommonGC.GCFuncs);
        // The 9 bytes read above precede the regions. For example, len 33 gives (33 - 9) / 12 = 2
        // regions.
        region(p, (len - 9) / 12);
    }

    /**
     * Each region is two signed coordinate pairs and one unsigned size pair, 12 bytes in all.
     */
    private void region(Packet p, int numReg) throws PacketOverflowException {

        // With doBitBltRegions off and more than one region, only the count is shown and the
        // region bytes are not read.
        if (!xdis.doBitBltRegions.isActive() && numReg > 1) {
            pr(". . . " + numReg + " BitBlt regions omitted . . .");

        } else {
            for (int i = 0; i < numReg; i++) {
                pr("region", "" + ici(p.INT16(), p.INT16()) + "  "
                        + ici(p.INT16(), p.INT16()) + "  "
                        + sxs(p.CARD16(), p.CARD16()));
            }
        }
    }
}
