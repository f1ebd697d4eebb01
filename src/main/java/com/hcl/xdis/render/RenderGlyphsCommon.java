/*
 * Shared decoder for the composite-glyphs requests, where data gives the width of each glyph id.
 * It prints the fixed header fields in wire order. It then walks the variable part one element at
 * a time, counting down the bytes left in reqlen so that the loop stops at the end of the request.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public class RenderGlyphsCommon extends renderProto {

    /**
     * The fixed part is 28 bytes. Each element then has an 8-byte header: a count, three pad
     * bytes, and a signed x and y offset. If the count is 255, a 4-byte glyph set id follows;
     * otherwise count glyph ids follow, padded to a 4-byte boundary.
     */
    protected void CompositeGlyphs(Packet packet, int data, int reqlen)
            throws PacketOverflowException {
        PictOp(packet);
        packet.SkipBytes(3);
        Picture(packet, "source picture");
        Picture(packet, "dest picture");
        PictFormat(packet);
        GlyphSet(packet);
        xy(packet);
        // Removes the fixed fields already read, so reqlen now counts only element bytes.
        reqlen -= 28;
        // Elements are decoded only while more than 8 bytes remain.
        while (reqlen > 8) {
            int len, delta_x, delta_y;

            len = packet.CARD8();
            packet.SkipBytes(3);
            delta_x = packet.INT16();
            delta_y = packet.INT16();
            reqlen -= 8;
            // A count of 255 marks a glyph set switch: the next 4 bytes are a new glyph set id,
            // and the offsets read above are not printed.
            if (len == 255) {
                GlyphSet(packet);
                reqlen -= 4;
            } else {
                pr("x offset", delta_x);
                pr("y offset", delta_y);
                // data picks the id width: 2 dumps CARD16 ids, 4 dumps CARD32 ids, and any other
                // value dumps CARD8 ids. len is then rescaled to bytes, so 3 ids at data 2 become
                // 6 bytes.
                switch (data) {
                    case 2:
                        DumpCARD16(packet, len);
                        len *= 2;
                        break;
                    case 4:
                        DumpCARD32(packet, len);
                        len *= 4;
                        break;
                    default:
                        DumpCARD8(packet, len);
                        break;
                }
                reqlen -= len;
                // Whatever SkipPad returns is also taken off reqlen, as padding consumed after the
                // ids.
                reqlen -= packet.SkipPad(len);
            }
        }
    }
}
