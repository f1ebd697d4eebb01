/*
 * Prints a CreatePixmap request, taking the depth from the header byte passed as dummy, then the
 * pixmap id, the drawable and the size. When resources are being saved, it records the pixmap
 * through Resource.create with type code 3.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Resource;
import com.hcl.xdis.Xdis.XProto;

public final class CreatePixmap extends XProto {
    @Override
    public void XreqDis(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {

        pr("depth", dummy); final int pid = p.CARD32();
        PIXMAP(pid); DRAWABLE(p); wh(p);

        if (xdis.savingResources)
            Resource.create(xdis, p, 3, pid);
    }
}
