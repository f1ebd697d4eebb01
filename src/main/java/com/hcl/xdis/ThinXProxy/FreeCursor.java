/*
 * Checks for a header byte and a 4-byte cursor id, returning false if short, and prints the cursor
 * when ThinXProxyDisassemble allows.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class FreeCursor extends xpp {

    @Override
    boolean dis(Packet p) throws PacketOverflowException {

        size = p.Size();
	if (size < 5)
	    return false;
        if (!ThinXProxyDisassemble(p))
            return true;
        p.pos(1);
        CURSOR(p);
        return true;
    }

}
