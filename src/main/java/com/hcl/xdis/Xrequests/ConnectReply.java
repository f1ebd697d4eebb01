/*
 * Decodes and prints an X11 connection setup reply. The status byte selects one of three layouts:
 * a short failure report, an authentication report, or the full success body with server limits,
 * pixmap formats and, for each screen, its root window, sizes and depth and visual lists. Fields
 * are read from the Packet in wire order, so every read and SkipBytes call must stay in sequence.
 * The socket's flushing flag is set through xdis, and it is true only in the authenticate case.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;
import com.hcl.xdis.Xdis.Xdis;

public final class ConnectReply extends XProto {
    /**
     * Lookup tables for ShowIndex: each wire value is an index into its array, so an image byte
     * order of 1 prints MSBFirst.
     */
    private static final String LSBMSB[] = { "LSBFirst", "MSBFirst" };
    private static final String BitOrder[] = { "LeastSignificant",
            "MostSignificant" };
    /**
     * Names are padded with spaces to 11 characters so the columns after them line up; vclass 0 to
     * 5 selects StaticGray through DirectColor.
     */
    private static final String VisualClass[] = { "StaticGray ", "GrayScale  ",
            "StaticColor", "PseudoColor", "TrueColor  ", "DirectColor" };
    private static final String BackingStore[] = { "Never", "WhenMapped",
            "Always" };

    public ConnectReply(final Xdis x) {
        super(x, "", 0);

        x.AddDirtyReplyKey(this);
    }

    /**
     * Left-justifies the number in a field two characters wide, so 8 becomes "8 " and 24 stays
     * "24"; wider values are not cut.
     */
    private String padToTwoChars(final int i) {
        return String.format("%-2s", i);
    }

    public void StandardXConnectReply(final Packet p, final boolean SynTagged)
            throws PacketOverflowException {
        int success, reason, vendlen, nFormats, numDepths;
        int nDephVisuals, i, j, k, vclass;

        // Reset comes first so the fixed layout below is read from the start of the reply.
        p.Reset();

        // In the failure case the second byte is the length of the reason string.
        success = p.CARD8(); reason = p.CARD8();

        if (success == 0) {
            pr("Connection failed");
            pr("version", p.CARD16() + "." + p.CARD16());
            p.SkipBytes(2); pr("reason", p.STRING8(reason));
            xdis.setFlushing((p.Socket()), false);
            return;
        } else if (success == 2) {
            pr("Authenticate"); p.SkipBytes(4); reason = p.CARD16();

            // For authenticate, reason is reread as the length of the extra data in 4-byte units,
            // so a value of 3 dumps 12 bytes.
            if (reason != 0) {
                pr("reason:"); DumpCARD8(p, reason * 4);
            }

            xdis.setFlushing(p.Socket(), true);
            return;
        }

        xdis.setFlushing(p.Socket(), false);
        pr("version", p.CARD16() + "." + p.CARD16());
        p.SkipBytes(2);
        // An extra 32-bit tag is read before the release number only when SynTagged is false;
        // XrepDis always passes true.
        if (!SynTagged)
            pr("tag", p.CARD32());

        pr("release number", p.CARD32());
        pr("resource id",
                "base = " + HEX(p.CARD32()) + "  mask = "
                        + HEX(p.CARD32()));
        pr("motion buf size", p.CARD32());

        vendlen = p.CARD16();
        // The length field counts 4-byte units, so shifting left by 2 gives bytes: 65535 prints as
        // 262140 bytes.
        pr("max request len", (p.CARD16() << 2) + " bytes");
        pr("number of screens", i = p.CARD8());
        pr("number of formats", nFormats = p.CARD8());
        ShowIndex("image byte order", p.CARD8(), LSBMSB);
        ShowIndex("bitmap order", p.CARD8(), BitOrder);

        pr("scanline format", "unit = " + p.CARD8() + "  pad = "
                + p.CARD8());
        pr("keycode range", p.CARD8() + " --> " + p.CARD8());
        p.SkipBytes(4);
        pr("vendor", p.STRING8(vendlen));
        p.SkipPad(vendlen);

        // Each format entry is 8 bytes: three CARD8 fields are read and five bytes are skipped.
        for (k = 0; k < nFormats; ++k) {
            pr(bracket("format", k), "depth = "+ padToTwoChars(p.CARD8()) + "  bits/pixel = "+ padToTwoChars(p.CARD8()) + "  scanline pad = "+ p.CARD8());
            p.SkipBytes(5);
        }

        for (int s = 0; s < i; ++s) {
            if (i > 1)
                pr();

            pr(bracket("screen", s) + ":");

            WINDOW(p, "root"); COLORMAP(p, "default colormap");
            PIXEL(p, "white pixel"); PIXEL(p, "black pixel");
            ShowEventMask("cur input masks", p.CARD32());
            pr("size in pixels", sxs(p.CARD16(), p.CARD16()));
            pr("size in millis", sxs(p.CARD16(), p.CARD16()));

            pr( "installed cmaps", "minimum = "+ p.CARD16() + "  maximum = "+ p.CARD16());

            VISUAL(p, "root visual");
            ShowIndex("backing stores", p.CARD8(), BackingStore);
            BOOL(p, "save unders"); pr("root depth", p.CARD8());
            pr("number of depths", numDepths = p.CARD8());

            for (int l = 0; l < numDepths; ++l) {
                // Each depth header is 8 bytes: the depth, one pad byte, the visual count and four
                // more pad bytes. k is reused here and again for visual ids.
                k = (p.CARD8()); p.SkipBytes(1); nDephVisuals = p.CARD16();
                pr(bracket("depth", k), NumericPlural(nDephVisuals, "visual"));
                p.SkipBytes(4);

                for (j = 0; j < nDephVisuals; ++j) {
                    k = p.CARD32(); vclass = p.CARD8();
                    pr(bracketH(" visual", k) + " ", ShowIndexString(vclass, VisualClass) + "  bits/rgb = "+ p.CARD8() + "  colormap entries = "+ p.CARD16());

                    // Each visual entry is 24 bytes. Classes 0 to 3 skip all 16 bytes after the
                    // first eight; classes 4 and 5 print the three 32-bit masks and skip the last
                    // 4 bytes.
                    if ((vclass >= 0) && (vclass <= 3))
                        p.SkipBytes(16);
                    else {
                        pr("", "             rgb masks: "
                                + packetRgbString(p.CARD32(), p.CARD32(),
                                        p.CARD32()));
                        p.SkipBytes(4);
                    }
                }
            }
        }
    }

    @Override
    public void XrepDis(final Packet p, final int dummy, final int len, final int seq)
            throws PacketOverflowException {
        StandardXConnectReply(p, true);
    }
}
