/*
 * Prints a DeleteProperty request as the target window followed by the property atom, both read in
 * wire order.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class DeleteProperty extends XProto {
    @Override
    public void XreqDis(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {
        WINDOW(p);
        ATOM(p, "property");
    }
}
