/*
 * Prints a CreateColormap request: the new colormap id, its window and its visual. When resources
 * are being saved, it records the colormap through Resource.create with type code 5.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Resource;
import com.hcl.xdis.Xdis.XProto;

public final class CreateColormap extends XProto {
    /**
     * Labels for the alloc value, which arrives in the header byte passed as dummy: 0 prints None
     * and 1 prints All.
     */
    private static final String na[] = { "None", "All" };

    @Override
    public void XreqDis(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {

        ShowIndex("alloc", dummy, na);
        final int cid = p.CARD32(); COLORMAP(cid); WINDOW(p); VISUAL(p);

        if (xdis.savingResources)
            Resource.create(xdis, p, 5, cid);
    }
}
