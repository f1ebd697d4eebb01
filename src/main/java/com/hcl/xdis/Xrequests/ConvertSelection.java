/*
 * Prints a ConvertSelection request by reading, in wire order, the requestor window, then the
 * selection, target and property atoms, and finally the timestamp.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class ConvertSelection extends XProto {
    @Override
    public void XreqDis(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {
        WINDOW(p, "requestor"); ATOM(p, "selection"); ATOM(p, "target");
        ATOM(p, "property"); TIMESTAMP(p);
    }
}
