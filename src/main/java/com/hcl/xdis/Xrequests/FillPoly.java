/*
 * Prints a FillPoly request: the drawable, the gc, the shape and coordinate-mode names, and then
 * the list of points.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class FillPoly extends XProto {
    public static final String[] shape = { "Complex", "Nonconvex", "Convex" };
    private static final String[] comode = { "Origin", "Previous" };

    @Override
    public void XreqDis(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {
        DRAWABLE(p); GCONTEXT(p); ShowIndex("shape", p.CARD8(), shape);
        ShowIndex("coordinate mode", p.CARD8(), comode); p.SkipBytes(2);
        // Here len is in bytes and the fixed part is 16 bytes, so len/4 - 4 counts the 4-byte
        // points; a len of 28 gives 3 points.
        POINT(p, (len / 4 - 4));
    }
}
