/*
 * Lists a RENDER CreateSolidFill request: the new picture, then its one color as red, green, blue
 * and alpha.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderCreateSolidFill extends renderProto {

    public void XreqDis(Packet packet, int data, int reqlen) throws PacketOverflowException {
        Picture(packet);
        renderColor(packet);
    }
}
