/*
 * Prints a CopyColormapAndFree request's destination and source colormaps. When
 * xdis.savingResources is set, it records the destination through Resource.create with type code
 * 5, the same code that CreateColormap uses.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Resource;
import com.hcl.xdis.Xdis.XProto;

public final class CopyColormapAndFree extends XProto {
    @Override
    public void XreqDis(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {
        // The destination id is read into a local before printing so the same value can later be
        // passed to Resource.create.
        final int cid = p.CARD32();
        COLORMAP(cid, "dest colormap"); COLORMAP(p, "source colormap");
        if (xdis.savingResources)
            Resource.create(xdis, p, 5, cid);
    }
}
