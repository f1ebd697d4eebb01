/*
 * Prints a CopyPlane request with the same fields as CopyArea, then adds the 32-bit bit-plane
 * value printed through prH.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class CopyPlane extends XProto {
    @Override
    public void XreqDis(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {
        DRAWABLE(p, "source drawable"); DRAWABLE(p, "dest drawable");
        GCONTEXT(p); srcdstxy(p); wh(p); prH("bit plane", p.CARD32());
    }
}
