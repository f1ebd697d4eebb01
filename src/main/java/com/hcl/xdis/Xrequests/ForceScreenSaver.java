/*
 * Prints the mode of a ForceScreenSaver request, which comes in the header byte passed as dummy: 0
 * is shown as Reset and 1 as Active.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class ForceScreenSaver extends XProto {
    private static final String[] mode = { "Reset", "Active" };

    @Override
    public void XreqDis(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {
        ShowIndex("mode", dummy, mode);
    }
}
