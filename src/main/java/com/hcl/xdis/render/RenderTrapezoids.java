/*
 * Decodes a trapezoids request: the operator byte and three pad bytes, the source and destination
 * pictures, the mask format, the source origin, then the trapezoid list.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderTrapezoids extends renderProto {

    public void XreqDis(Packet packet, int data, int reqlen) throws PacketOverflowException {
        PictOp(packet);
        packet.SkipBytes(3);
        Picture(packet, "source");
        Picture(packet, "dest");
        PictFormat(packet, "mask format");
        xy(packet, "source ");
        // Each trapezoid is 40 bytes, so a reqlen of 100 gives (100-20)/40 = 2 trapezoids.
        TRAPEZOID(packet, (reqlen - 20) / 40);
    }
}
