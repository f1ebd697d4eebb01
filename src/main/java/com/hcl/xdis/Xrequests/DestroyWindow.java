/*
 * Prints the window id of a DestroyWindow request. When xdis.savingResources is set, the same id
 * goes to Resource.destroy with type code 1, the code that DestroySubwindow also uses.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Resource;
import com.hcl.xdis.Xdis.XProto;

public class DestroyWindow extends XProto {
    @Override
    public void XreqDis(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {
        final int wid = p.CARD32();
        WINDOW(wid);
        if (xdis.savingResources)
            Resource.destroy(xdis, p, 1, wid);
    }
}
