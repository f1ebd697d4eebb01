/*
 * Decodes a polygon-fill packet: the drawable, the graphics context and a shape byte named from
 * shape, followed by the list of points.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class FillPolygon extends xpp {

    static private final String[] shape = {"Complex", "Nonconvex", "Convex"};

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {

        if (!ThinXProxyDisassemble(p)) {
            return;
        }

        DRAWABLE(p);
        GCONTEXT(p);
        ShowIndex("shape", p.CARD8(), shape);
        // The point count is the bytes left after the 9 leading bytes, divided by 4 per point. For
        // example, len 21 gives (21 - 9) / 4 = 3 points.
        POINT(p, (len - 9) / 4);
    }
}
