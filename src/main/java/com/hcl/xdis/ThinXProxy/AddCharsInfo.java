package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class AddCharsInfo extends xpp {

    @Override
    boolean dis(Packet p) throws PacketOverflowException {

        size = p.Size();
        // The header is the first byte, font (4), row, first and last column, flags (1 each) and
        // r (2), the count of metric and glyph bytes that follow.
	if (size < 11)
	    return false;
        p.pos(1);
        int font = p.CARD32();
        int row = p.CARD8();
        int col1 = p.CARD8();
        int col2 = p.CARD8();
        int flags = p.CARD8();
        int r = p.CARD16();
	if (size < 11 + r)
	    return false;

        boolean eightBit = (flags & 2) != 0;
        // Bits 2 and 3 hold the glyph compression, e.g. flags 0x0C gives 3.
        int gcompress = (flags >>> 2) & 3;
        boolean terminal = (flags & 0x10) != 0;
        // The column range is inclusive; a terminal font carries a single 16-bit metric.
        int nchars = terminal ? 1 : col2 - col1 + 1;
        String fi = terminal ? "Terminal Font" : eightBit ? "8 bit metrics" : "16 bit metrics";

        if (!ThinXProxyDisassemble(p))
            return true;

        FONT(font);
        pr("first column", col1);
        pr("last column", col2);
        pr("row", row);
        boolean unknown = false;
        String gc = "";
        if (gcompress != 0) {
            if (gcompress == 1)
                fi += ", LZB glyph compression";
            else {
                fi += ", unknown glyph compression(" + gcompress + ")";
                unknown = true;
            }
            gc = "compressed ";
        }
        if ((flags & 0x20) != 0)
            fi += ", all exist";
        if ((flags & 0x40) != 0)
            fi += ", don't save";
        if ((flags & 0x80) != 0)
            fi += ", end of metrics";
        pr("flags", fi);
        // Metrics read or skipped come off r, so what is left is glyph data.
        if (terminal) {
            Metrics(p, "metric", false);
            r -= 10;
        } else if (!xdis.doExtents.isActive() && nchars > 1) {
            pr(". . . " + nchars + " extents omitted . . . ");
            p.SkipBytes(nchars * (eightBit ? 5 : 10));
            r -= nchars * (eightBit ? 5 : 10);
        } else {
            for (int ii = col1; ii <= col2; ii++) {
                Metrics(p, "Metric " + ii, eightBit);
                r -= eightBit ? 5 : 10;
            }
        }
        if (!xdis.doGlyphs.isActive() && r != 0)
            pr(". . . " + r + " bytes of " + gc + "glyph data omitted . . .");
        else {
            pr(gc + "glyph data:");
            DumpCARD8NA(p, r);
        }
        xdis.logUnknown(unknown);
        return true;
    }

    /**
     * Five signed fields, 8-bit (5 bytes) or 16-bit (10 bytes).
     */
    private void Metrics(Packet p, String s, boolean eightBit) throws PacketOverflowException {
        pr(s + ":");
        pr("  left bearing", eightBit ? p.INT8() : p.INT16());
        pr("  right bearing", eightBit ? p.INT8() : p.INT16());
        pr("  character width", eightBit ? p.INT8() : p.INT16());
        pr("  ascent", eightBit ? p.INT8() : p.INT16());
        pr("  descent", eightBit ? p.INT8() : p.INT16());
    }

}
