/*
 * Prints a GetGeometry reply: the depth from the header byte, then the root window and the
 * geometry through xywhb. The request side comes from SingleWINDOW.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class GetGeometry extends SingleWINDOW {
    @Override
    public void XrepDis(final Packet p, final int dummy, final int len,
            final int seq) throws PacketOverflowException {
        pr("depth", dummy); WINDOW(p, "root"); xywhb(p);
    }
}
