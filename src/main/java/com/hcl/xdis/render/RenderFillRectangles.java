/*
 * Decodes a fill-rectangles request in wire order: the compositing operator byte, three pad bytes,
 * the target picture, the fill color, then the rectangle list.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderFillRectangles extends renderProto {

    public void XreqDis(Packet packet, int data, int reqlen) throws PacketOverflowException {
        PictOp(packet);
        packet.SkipBytes(3);
        Picture(packet);
        renderColor(packet);
        // The rectangle count comes from the byte length. A reqlen of 36 gives 36/4 = 9 words;
        // taking off the 5 fixed words leaves 4, and at two words per rectangle that is 2
        // rectangles.
        RECTANGLE(packet, (reqlen / 4 - 5) / 2);
    }
}
