/*
 * Checks that a bell request is at least 7 bytes long, then prints its pitch, duration and volume
 * fields.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class Bell extends xpp {

    @Override
    boolean dis(Packet p) throws PacketOverflowException {

	size = p.Size();
	// The 7 bytes are 1 + pitch, duration and volume (2 each).
	if (size < 7)
	    return false;
        // A false result here still makes dis return true, so the packet counts as complete but
        // nothing is printed.
        if (!ThinXProxyDisassemble(p))
            return true;
        p.pos(1);
        pr("pitch", p.CARD16());
        pr("duration", p.CARD16());
        pr("volume", p.CARD16());
        return true;
    }

}
