/*
 * Lists a RENDER CreateConicalGradient request in wire order: picture, center point, the angle as
 * a fixed value, then the gradient stops and colors.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderCreateConicalGradient extends renderProto {

    public void XreqDis(Packet packet, int data, int reqlen) throws PacketOverflowException {
        Picture(packet);
        PointFixed(packet, "center");
        // The angle is in degrees.
        pr("angle", Double.toString(Fixed(packet)));
        GradientStops(packet);
    }
}
