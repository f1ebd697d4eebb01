/*
 * Decodes a copy-plane packet in two forms chosen by intParm. Both carry two drawables, a GC, two
 * origins, a size and a plane mask, and the second form adds an ID byte and an actual drawable.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class CopyPlane extends xpp {

    private static final int CopyPlane = 23;
    private static final int CopyPlane2 = 78;

    @Override
    boolean dis(Packet p) throws PacketOverflowException {
        int min_size;

        size = p.Size();
        // The base form needs 29 bytes, and the second form needs 34, 4 more for the drawable and
        // 1 for the ID.
        if (intParm == CopyPlane)
            min_size = 29;
        else
            min_size = 29 + 4 + 1;
	if (size < min_size)
  	    return false;

        if (!ThinXProxyDisassemble(p))
            return true;

        p.pos(1);
        DRAWABLE(p,"source drawable");
        DRAWABLE(p,"dest drawable");
        GCONTEXT(p);
        xy(p,"source ");
        xy(p,"dest ");
        wh(p);
        prH("plane",(int)p.CARD32());
	if (intParm == CopyPlane2) {
            pr("ID", (int)p.CARD8());
            DRAWABLE(p,"actual");
  	}
        return true;
    }

}
