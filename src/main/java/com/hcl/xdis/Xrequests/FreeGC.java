/*
 * Prints the gc id of a FreeGC request. When xdis.savingResources is set, it passes the id to
 * Resource.destroy with type code 4, the code that CreateGC registers under.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Resource;
import com.hcl.xdis.Xdis.XProto;

public final class FreeGC extends XProto {
    @Override
    public void XreqDis(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {
        final int gc = p.CARD32();
        GCONTEXT(gc);
        if (xdis.savingResources)
            Resource.destroy(xdis, p, 4, gc);
    }
}
