/*
 * Decodes a polygon fill: a drawable, a GC, a shape byte named from shape and 2 skipped bytes,
 * then count points printed by POINT. testCount(p,12,4) decides whether the packet is long enough.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class FillPolygon extends xpp {

    final static private String[] shape = {"Complex","Nonconvex","Convex"};

    @Override
    boolean dis(Packet p) throws PacketOverflowException {

        size = p.Size();
        if (!testCount(p,12,4))
	    return false;

        if (!ThinXProxyDisassemble(p))
            return true;
        p.pos(1);
        DRAWABLE(p);
        GCONTEXT(p);
        ShowIndex("shape",p.CARD8(),shape);
        p.SkipBytes(2);
        POINT(p,count);
	return true;
    }
    
}
