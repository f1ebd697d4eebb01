/*
 * Requires a header byte and one client byte, returning false if short, and prints the client
 * number when ThinXProxyDisassemble allows.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class FreeClientResources extends xpp {

    @Override
    boolean dis(Packet p) throws PacketOverflowException {

        size = p.Size();
	if (size < 2)
	    return false;
        if (!ThinXProxyDisassemble(p))
            return true;
        p.pos(1);
        pr("client", (int)p.CARD8());
	return true;
    }

}
