/*
 * Decodes a graphics-context packet. It reads a gc id, an optional depth byte and a value mask,
 * then one field for each bit set in the mask. The fields come in the fixed order of the if chain,
 * so the order of these blocks must match the wire layout. Moving or dropping a block would
 * misread every field after it.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xrequests.CommonGC;

public final class GC extends xpp {

    /**
     * A mask bit of its own, above the bits handled before it. As an int it is negative, but the
     * bitwise test still works.
     */
    private static final int GCClipRegion = 0x80000000;
    /**
     * Flag name for the single byte that may follow the clip rectangles.
     */
    static final String[] clipFlags = {"Null"};

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {

        if (!ThinXProxyDisassemble(p)) {
            return;
        }
        prH("gc", p.CARD32());
        // A depth byte sits between the gc id and the mask only when intParm is 3.
        if (intParm == 3) {
            pr("depth", p.CARD8());
        }
        int mask = p.CARD32();
        // The raw mask is shown only when it is zero or has a bit in 0x7f810000. Otherwise the
        // decoded fields below stand for it.
        if ((mask & 0x7f810000) != 0 || mask == 0) {
            prH("value-mask", mask);
        }
        if ((mask & GCFunction) != 0) {
            ShowIndex("function", p.CARD8(), CommonGC.GCFuncs);
        }
        if ((mask & GCPlaneMask) != 0) {
            prH("plane mask", p.CARD32());
        }
        if ((mask & GCForeground) != 0) {
            PIXEL(p, "foreground");
        }
        if ((mask & GCBackground) != 0) {
            PIXEL(p, "background");
        }
        if ((mask & GCLineWidth) != 0) {
            pr("line width", p.CARD16());
        }
        if ((mask & GCLineStyle) != 0) {
            ShowIndex("line style", p.CARD8(), CommonGC.LineStyle);
        }
        if ((mask & GCCapStyle) != 0) {
            ShowIndex("cap style", p.CARD8(), CommonGC.CapStyle);
        }
        if ((mask & GCJoinStyle) != 0) {
            ShowIndex("join style", p.CARD8(), CommonGC.JoinStyle);
        }
        if ((mask & GCFillStyle) != 0) {
            ShowIndex("fill style", p.CARD8(), CommonGC.FillStyle);
        }
        if ((mask & GCFillRule) != 0) {
            ShowIndex("fill rule", p.CARD8(), CommonGC.FillRule);
        }
        if ((mask & GCTile) != 0) {
            BOOL(p, "tile is pixel");
            PIXMAP(p, "tile");
        }
        if ((mask & GCStipple) != 0) {
            PIXMAP(p, "stipple");
        }
        // When both origin bits are set, the two values are read together as one pair. When only
        // one bit is set, a single INT16 is read.
        if ((mask & (GCTileStipYOrigin | GCTileStipXOrigin)) == (GCTileStipYOrigin | GCTileStipXOrigin)) {
            i16i16(p, "stipple xy origin");
        } else if ((mask & GCTileStipXOrigin) != 0) {
            pr("stipple x origin", p.INT16());
        } else if ((mask & GCTileStipYOrigin) != 0) {
            pr("stipple y origin", p.INT16());
        }
        if ((mask & GCFont) != 0) {
            FONT(p);
        }
        if ((mask & GCSubwindowMode) != 0) {
            ShowIndex("sub-window mode", p.CARD8(), CommonGC.SubWinMode);
        }
        if ((mask & GCGraphicsExposures) != 0) {
            BOOL("graphics expose", p.CARD8());
        }
        // The clip origin follows the same pairing rule as the stipple origin above.
        if ((mask & (GCClipYOrigin | GCClipXOrigin)) == (GCClipYOrigin | GCClipXOrigin)) {
            i16i16(p, "clip xy origin");
        } else if ((mask & GCClipXOrigin) != 0) {
            pr("clip x origin", p.INT16());
        } else if ((mask & GCClipYOrigin) != 0) {
            pr("clip y origin", p.INT16());
        }
        if ((mask & GCClipMask) != 0) {
            PIXMAP(p, "clip mask");
        }
        if ((mask & GCDashOffset) != 0) {
            pr("dash offset", p.INT16());
        }
        if ((mask & GCDashList) != 0) {
            // The dash list carries its own 16-bit byte count, read just before the bytes it
            // counts.
            inlineDump(p, p.CARD16(), "dash list");
        }
        if ((mask & GCArcMode) != 0) {
            ShowIndex("arc mode", p.CARD8(), CommonGC.ArcMode);
        }
        // The clip region fills the rest of the packet: one 8-byte rectangle per 8 bytes, plus a
        // flags byte if bytes are left over. For example, 25 bytes give 3 rectangles and 1 flag
        // byte.
        if ((mask & GCClipRegion) != 0) {
            int nBytes = p.bytesToReadFromCurrentPos();
            int nRect = nBytes / 8;
            int fByte = nBytes % 8;
            // Unless doClipExtents is active, two or more rectangles are skipped in one step and
            // only their count is shown. A single rectangle is always shown.
            if (!xdis.doClipExtents.isActive() && nRect > 1) {
                pr(". . . " + nRect + " GC clip rects omitted . . .");
                p.SkipBytes(nRect * 8);
            } else {
                SEGMENT_(p, nRect, "extent");
            }
            if (fByte > 0) {
                ShowMask("flags", p.CARD8(), clipFlags);
            }
        }
    }
}
