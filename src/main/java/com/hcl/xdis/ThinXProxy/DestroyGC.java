/*
 * Checks for a header byte and a 4-byte GC id, returning false if short, and prints the GC when
 * ThinXProxyDisassemble allows.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class DestroyGC extends xpp {

    @Override
    boolean dis(Packet p) throws PacketOverflowException {

        size = p.Size();
	if (size < 5)
	    return false;
        if (ThinXProxyDisassemble(p)) {
            p.pos(1);
            GCONTEXT(p);
        }
 	return true;
    }
    
}
