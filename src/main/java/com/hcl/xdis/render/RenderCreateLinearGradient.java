/*
 * Lists a RENDER CreateLinearGradient request in wire order: picture, start point p1, end point
 * p2, then the gradient stops.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderCreateLinearGradient extends renderProto {

    public void XreqDis(Packet packet, int data, int reqlen) throws PacketOverflowException {
        Picture(packet);
        PointFixed(packet, "p1");
        PointFixed(packet, "p2");
        GradientStops(packet);
    }
}
