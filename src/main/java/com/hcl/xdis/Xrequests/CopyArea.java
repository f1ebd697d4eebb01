/*
 * Prints a CopyArea request: the source and destination drawables and the graphics context, then
 * passes the remaining fields to srcdstxy and wh, in wire order.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class CopyArea extends XProto {
    @Override
    public void XreqDis(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {
        DRAWABLE(p, "source drawable"); DRAWABLE(p, "dest drawable");
        GCONTEXT(p); srcdstxy(p); wh(p);
    }
}
