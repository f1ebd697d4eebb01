/*
 * Prints a GetInputFocus reply: the revert-to mode from the header byte as None, PointerRoot or
 * Parent, then the focus window, with the same mode table passed to WINDOW.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public class GetInputFocus extends XProto {
    private static final String[] mode = { "None", "PointerRoot", "Parent" };

    @Override
    public void XrepDis(final Packet p, final int dummy, final int len,
            final int seq) throws PacketOverflowException {
        ShowIndex("revert to", dummy, mode);
        WINDOW(p, "focus", mode);
    }
}
