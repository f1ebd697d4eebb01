/*
 * Decodes the XFree86-Bigfont QueryFont exchange: the request names a font and may carry a
 * capability mask, and the reply walks the font header, then optional property and metric lists.
 * Property and metric output depend on the doFontProperties and doExtents switches, and metrics
 * are read from the packet only when the shm id reads as -1.
 */
package com.hcl.xdis.XF86Bigfont;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;
import com.hcl.xdis.Xrequests.CommonFont;

// Function:  QueryFont (Disassemble requests)

public final class QueryFont extends XProto {

    private final static String[] caps = { "Shm" };

    //==========================================================================
    // Disassemble and display X requests.
    //==========================================================================
    public void XreqDis(Packet p, int len, int data) throws PacketOverflowException {
        // The flags word is read only when data exceeds 8, so a shorter request ends after the
        // font.
        FONT(p);
        if (data > 8)
            ShowMask("flags", p.CARD32(), caps);
    }

    //==========================================================================
    // Disassemble and display X replies.
    //==========================================================================
    public void XrepDis(Packet p, int len, int data, int extra) throws PacketOverflowException {

        XCHARINFO(p, "min-bounds");
        // Four bytes follow each XCHARINFO before the next field.
        p.SkipBytes(4);
        XCHARINFO(p, "max-bounds");
        p.SkipBytes(4);
        pr("first column", p.CARD16());
        pr("last column", p.CARD16());
        int di = p.CARD16();
        // The high byte is the row and the low byte the column, so 0x0120 goes to ici as row 1,
        // column 0x20.
        pr("default char", ici(di >> 8, di & 0xff));
        int nfp = (int)p.CARD16();
        pr("num font props", nfp);
        ShowIndex("draw direction", p.CARD8(), direction);
        pr("first row", p.CARD8());
        pr("last row", p.CARD8());
        BOOL(p, "all-chars-exist");
        pr("font ascent", p.INT16());
        pr("font descent", p.INT16());
        int nci = (int)p.CARD32();
        pr("num char infos", nci);
        int uci = (int) p.CARD32();
        pr("unique char infos", uci);
        int shm = (int) p.CARD32();
        prH("shm id", shm);
        pr("offset", p.CARD32());

        // Each property is two CARD32 words, atom and value, so skipping nfp * 8 bytes keeps the
        // position right when they are not shown; e.g. 5 properties skip 40 bytes.
        if (nfp != 0 && !xdis.doFontProperties.isActive()) {
            pr(". . . " + nfp + " font properties omitted . . . ");
            p.SkipBytes(nfp * 8);

        } else
            for (int i = 0; i < nfp; i++) {
                String name = GetAtom(p.CARD32());
                int value = (int) p.CARD32();
                if (wasAtomAName()) { // if property name resolved to an atom
                    String s;
                    if (CommonFont.font_prop.contains(name)) { // if property expected to contain an atom
                        s = GetAtom(value);
                        if (!wasAtomAName())
                            s = "atom(" + s + ")";
                    } else
                        s = HEX(value);
                    pr(bracket("fontprop", i), name + " = " + s);
                } else
                    pr(bracket("fontprop", i), "atom(" + name + ") = " + value);
            }

        // shm reads as -1 when the CARD32 is 0xFFFFFFFF; only then are uci character infos
        // decoded, followed by nci CARD16 indexes into them.
        if (nci > 0 && shm == -1)
            if (!xdis.doExtents.isActive()) {
                if (nci != 0)
                    pr(". . . " + nci + " metrics omitted . . . ");

            } else {
                for (int i = 0; i < uci; i++)
                    XCHARINFO(p, "metric " + (i + 1));
                for (int i = 0; i < nci; i++)
                    pr("index " + (i + 1), (int) p.CARD16());
            }
    }
}
