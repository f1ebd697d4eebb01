/*
 * Checks for a header byte and a 4-byte drawable id, returning false if short, and prints the
 * drawable when ThinXProxyDisassemble allows.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class DestroyDrawable extends xpp {

    @Override
    boolean dis(Packet p) throws PacketOverflowException {

	size = p.Size();
	if (size < 1+4)
	    return false;

        if (ThinXProxyDisassemble(p)) {
            p.pos(1);
            DRAWABLE(p);
        }
        return true;
    }

}
