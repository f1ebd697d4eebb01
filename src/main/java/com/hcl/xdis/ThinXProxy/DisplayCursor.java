/*
 * Requires 9 bytes: a header byte, then a 4-byte cursor id and a 4-byte root window id. It prints
 * both.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class DisplayCursor extends xpp {

    @Override
    boolean dis(Packet p) throws PacketOverflowException {

	size = p.Size();
	if (size < 9)
	    return false;
        if (!ThinXProxyDisassemble(p))
            return true;
        p.pos(1);
        CURSOR(p);
        WINDOW(p,"root id");
        return true;
    }

}
