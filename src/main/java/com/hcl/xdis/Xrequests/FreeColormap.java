/*
 * Prints the colormap id of a FreeColormap request. When resources are being saved, it removes the
 * id through Resource.destroy with type code 5, the code that CreateColormap registers under.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Resource;
import com.hcl.xdis.Xdis.XProto;

public final class FreeColormap extends XProto {
    @Override
    public void XreqDis(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {
        final int cmap = p.CARD32();
        COLORMAP(cmap);
        if (xdis.savingResources)
            Resource.destroy(xdis, p, 5, cmap);
    }
}
