/*
 * Prints the cursor id of a FreeCursor request. With resource saving on, the id goes to
 * Resource.destroy under type code 0, the code that both cursor-creating requests use.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Resource;
import com.hcl.xdis.Xdis.XProto;

public final class FreeCursor extends XProto {
    @Override
    public void XreqDis(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {
        final int cursor = p.CARD32();
        CURSOR(cursor);

        if (xdis.savingResources)
            Resource.destroy(xdis, p, 0, cursor);
    }
}
