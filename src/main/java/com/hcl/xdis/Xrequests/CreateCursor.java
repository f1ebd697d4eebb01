/*
 * Prints a CreateCursor request: the new cursor id, the source and mask pixmaps, the foreground
 * and background colours, and the x and y pair formatted by ici. When resources are being saved,
 * it registers the cursor through Resource.create with type code 0.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Resource;
import com.hcl.xdis.Xdis.XProto;

public final class CreateCursor extends XProto {
    @Override
    public void XreqDis(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {
        final int cursor = p.CARD32(); CURSOR(cursor);
        PIXMAP(p, "source"); PIXMAP(p, "mask");
        rgb(p, "foreground RGB"); rgb(p, "background RGB");
        pr("xy", ici(p.CARD16(), p.CARD16()));

        if (xdis.savingResources)
            Resource.create(xdis, p, 0, cursor);
    }
}
