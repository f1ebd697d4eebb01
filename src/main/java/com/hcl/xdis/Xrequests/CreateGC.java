/*
 * Prints a CreateGC request: the new gc id and drawable, then the value list that ShowGC decodes
 * from the following 32-bit mask. The gc is recorded through Resource.create with type code 4 when
 * resources are being saved.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Resource;

public final class CreateGC extends CommonGC {
    @Override
    public void XreqDis(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {
        final int cid = p.CARD32(); GCONTEXT(cid); DRAWABLE(p);
        ShowGC(p, p.CARD32());
        if (xdis.savingResources)
            Resource.create(xdis, p, 4, cid);
    }
}
