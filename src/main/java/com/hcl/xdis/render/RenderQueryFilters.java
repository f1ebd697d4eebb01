/*
 * Decodes a query-filters request, whose body is one drawable id; it builds on RenderCommonPicture
 * rather than directly on renderProto.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderQueryFilters extends RenderCommonPicture {
    public void XreqDis(Packet packet, int data, int reqlen) throws PacketOverflowException {
        DRAWABLE(packet);
    }
}
