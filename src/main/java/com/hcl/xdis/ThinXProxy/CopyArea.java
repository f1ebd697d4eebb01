/*
 * Decodes a copy-area packet in two forms chosen by intParm. Both carry source and destination
 * drawables, a GC, two origins and a size, and the second form adds an ID byte and an actual
 * drawable.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class CopyArea extends xpp {

    private static final int CopyArea = 22;
    private static final int CopyArea2 = 77;

    @Override
    boolean dis(Packet p) throws PacketOverflowException {
        int min_size;

        size = p.Size();
        // The base form needs 25 bytes, and the second form needs 30, adding 4 for the actual
        // drawable and 1 for the ID.
        if (intParm == CopyArea)
            min_size = 25;
        else
            min_size = 25 + 4 + 1;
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
	if (intParm == CopyArea2) {
            pr("ID", (int)p.CARD8());
            DRAWABLE(p,"actual");
  	}
        return true;
    }

}
