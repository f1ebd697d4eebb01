/*
 * Decodes a request that adds character metrics and glyphs for one row of a font. The header
 * fields and flags byte are read and decoded before the ThinXProxyDisassemble check, so they are
 * consumed even when nothing is printed. r is then counted down by each byte read or skipped, so
 * what remains is the glyph data dumped or summarized at the end.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a AddGlyphs request. */

public final class AddCharsInfo extends xpp {

    /** Disassemble a AddGlyphs request. */
     @Override
    final void dis(Packet p,int r) throws PacketOverflowException {
        int font = p.CARD32();
        int row = p.CARD8();
        int col1 = p.CARD8();
        int col2 = p.CARD8();
        int flags = p.CARD8();
        boolean eightBit = false;
        int gcompress = 0;
        boolean terminal = false;
        boolean allExist = false;
        boolean dontSave = false;
        boolean endOfMetrics = false;
        // From here on, r counts the bytes after the 8 header bytes just read.
        r -= 8;

        // Flag bits: 0x02 is 8-bit metrics, bits 2-3 are glyph compression, 0x10 is a terminal
        // font, 0x20 all exist, 0x40 don't save and 0x80 end of metrics.
        eightBit = (flags & 2) != 0;
        gcompress = (flags >>> 2) & 3;
        terminal = (flags & 0x10) != 0;
        allExist = (flags & 0x20) != 0;
        dontSave = (flags & 0x40) != 0;
        endOfMetrics = (flags & 0x80) != 0;

        int nchars;
        boolean unknown = false;
        String fi = "";
        if (terminal) {
            fi = "Terminal Font";
            nchars = 1;
        } else {
            // Columns are inclusive, so col1 32 and col2 126 give 95 characters.
            nchars = col2 - col1 + 1;
            fi = eightBit ? "8 bit metrics" : "16 bit metrics";
        }

        if (!ThinXProxyDisassemble(p))
            return;

        FONT(font);
        pr("first column", col1);
        pr("last column", col2);
        pr("row", row);
        String gc = "";
        if (gcompress != 0) {
            if (gcompress == 1)
                fi += ", LZB glyph compression";
            else {
                // Any compression value other than 0 or 1 is marked unknown and reported through
                // logUnknown at the end.
                fi += ", unknown glyph compression(" + gcompress + ")";
                unknown = true;
            }
            gc = "compressed ";
        }
                
        if (allExist)
            fi += ", all exist";
        if (dontSave)
            fi += ", don't save";
        if (endOfMetrics)
            fi += ", end of metrics";
        pr("flags", fi);
        if (terminal) {
            Metrics16(p, "metric");
            r -= 10;
        } else if (!xdis.doExtents.isActive() && nchars > 1) {
            pr(". . . " + nchars + " extents omitted . . . ");
            if (eightBit) {
                p.SkipBytes(nchars * 5);
                r -= nchars * 5;
            } else {
                p.SkipBytes(nchars * 10);
                r -= nchars * 10;
            }
        } else {
            if (eightBit) {
                for (int ii = col1; ii <= col2; ii++) {
                    Metrics8(p, "Metric " + ii);
                    r -= 5;
                }
            } else {
                for (int ii = col1; ii <= col2; ii++) {
                    Metrics16(p, "Metric " + ii);
                    r -= 10;
                }
            }
        }
        // Example: 16-bit metrics for columns 0 to 3, with r at 92, leave 92 - 40 = 52 glyph
        // bytes.
        if (!xdis.doGlyphs.isActive() && r!=0)
            pr(". . . " + r + " bytes of " + gc + "glyph data omitted . . .");
        else {
            pr(gc + "glyph data:");
           DumpCARD8NA(p, r);
        }
        xdis.logUnknown(unknown);
    }
   
    private void Metrics16(Packet p,String s) throws PacketOverflowException {
        pr(s + ":");
        pr("  left bearing", p.INT16());
        pr("  right bearing", p.INT16());
        pr("  character width", p.INT16());
        pr("  ascent", p.INT16());
        pr("  descent", p.INT16());
    }
    
    private void Metrics8(Packet p,String s) throws PacketOverflowException {
        pr(s + ":");
        pr("  left bearing", p.INT8());
        pr("  right bearing", p.INT8());
        pr("  character width", p.INT8());
        pr("  ascent", p.INT8());
        pr("  descent", p.INT8());
    }
}
