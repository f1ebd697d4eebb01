/*
 * Decodes the picture-format query: nothing is printed for the request, and the reply is read
 * strictly in wire order. The reply begins with five counts and a pad word. The counts then drive
 * three sections in a row: the format list, a nested screen/depth/visual tree, and the subpixel
 * orders. Each loop must consume exactly its own section's bytes, or every later field is misread.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderQueryPictFormats extends renderProto {

    /**
     * Reads nothing; render registers this request with headerOnly set.
     */
    public void XreqDis(Packet packet, int data, int reqlen) throws PacketOverflowException {
    }

    public void XrepDis(Packet packet, int data, int length,
            int byteset) throws PacketOverflowException {
        int nformats, nscreens, ndepths, nvisuals, nsubpixels;

        nformats = packet.CARD32();
        nscreens = packet.CARD32();
        ndepths = packet.CARD32();
        nvisuals = packet.CARD32();
        nsubpixels = packet.CARD32();
        pr("formats", nformats);
        pr("screens", nscreens);
        pr("depths", ndepths);
        pr("visuals", nvisuals);
        pr("subpixels", nsubpixels);
        // Four pad bytes follow the five counts.
        packet.SkipBytes(4);
        // Each format entry is 28 bytes: an id, type and depth bytes, two pad bytes, the 16-byte
        // direct format and a colormap id.
        for (int i = 0; i < nformats; i++) {
            PictFormat(packet);
            pr(" type", packet.CARD8());
            pr(" depth", packet.CARD8());
            packet.SkipBytes(2);
            DirectFormat(packet);
            COLORMAP(packet, " colormap");
        }
        for (int i = 0; i < nscreens; i++) {
            // Despite its name, depth holds the number of depth entries for this screen and drives
            // the loop below.
            int depth = packet.CARD32();

            // Screen, depth and visual numbers are printed starting from 1, while the loop indices
            // start at 0.
            pr("screen " + Integer.toString(i + 1) + ":");
            PictFormat(packet, " fallback format");
            pr(" depths", depth);
            for (int j = 0; j < depth; j++) {
                pr(" depth " + Integer.toString(j + 1) + ":");
                pr("  depth", packet.CARD8());
                packet.SkipBytes(1);
                // The visual count for this depth, which is followed by four pad bytes before the
                // visual list.
                int numpic = packet.CARD16();

                pr("  visuals", numpic);
                packet.SkipBytes(4);
                // Each visual entry is a visual id followed by its picture format.
                for (int k = 0; k < numpic; k++) {
                    pr("  visual " + Integer.toString(k + 1) + ":");
                    VISUAL(packet, "   visual id");
                    PictFormat(packet, "   picture format");
                }
            }
        }
        // Reads nsubpixels 32-bit subpixel orders, each shown by name from subpixname.
        for (int i = 0; i < nsubpixels; i++) {
            ShowIndex("subpixel", packet.CARD32(), subpixname);
        }
    }

    /**
     * Names indexed by subpixel order value, 0 through 5.
     */
    private final static String[] subpixname =
        {
            "Unknown",
            "Horizontal RGB",
            "Horizontal BGR",
            "Vertical RGB",
            "Vertical BGR",
            "None" };

}
