/*
 * Prints the pixmap id of a FreePixmap request. When resources are being saved, it drops the id
 * through Resource.destroy with type code 3, the code that CreatePixmap records under.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Resource;
import com.hcl.xdis.Xdis.XProto;

public final class FreePixmap extends XProto {
    @Override
    public void XreqDis(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {
        final int pid = p.CARD32(); PIXMAP(pid);

        if (xdis.savingResources)
            Resource.destroy(xdis, p, 3, pid);
    }
}
