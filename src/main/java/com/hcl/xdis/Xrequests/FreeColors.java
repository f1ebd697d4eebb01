/*
 * Prints a FreeColors request: the colormap, the plane mask, and then the pixel list that follows.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class FreeColors extends XProto {
    @Override
    public void XreqDis(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {
        COLORMAP(p); prH("plane mask", p.CARD32());
        // The fixed part is 12 bytes, so len/4 - 3 pixels follow; a len of 20 gives 2.
        PIXEL(p, (len / 4 - 3));
    }
}
