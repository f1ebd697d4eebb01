/*
 * Lists a RENDER CreateRadialGradient request in wire order: picture, both center points, then
 * both radii as fixed values, then the gradient stops.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderCreateRadialGradient extends renderProto {

    public void XreqDis(Packet packet, int data, int reqlen) throws PacketOverflowException {
        Picture(packet);
        PointFixed(packet, "inner");
        PointFixed(packet, "outer");
        pr("inner radius", Double.toString(Fixed(packet)));
        pr("outer radius", Double.toString(Fixed(packet)));
        GradientStops(packet);
    }
}
