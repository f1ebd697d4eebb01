/*
 * Decodes a clip-rectangles request: the picture id, the clip origin, then rectangles filling the
 * rest of the body.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderSetPictureClipRectangles extends renderProto {

    public void XreqDis(Packet packet, int data, int reqlen) throws PacketOverflowException {
        Picture(packet);
        xy(packet, "origin ");
        // Removes the picture and origin bytes. Each rectangle is 8 bytes, so a reqlen of 24
        // leaves 16 and gives 2 rectangles.
        reqlen -= 8;
        RECTANGLE(packet, reqlen / 8);
    }
}
