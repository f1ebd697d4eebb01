/*
 * Requires 14 bytes: a header byte, a 4-byte drawable, one client-id byte and an 8-byte rectangle.
 * It prints them after the ThinXProxyDisassemble check.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class GetImage extends xpp {

    @Override
    boolean dis(Packet p) throws PacketOverflowException {
	size = p.Size();
	if (size < 1+4+1+8)
	    return false;

        if (!ThinXProxyDisassemble(p))
      	    return true;
        p.pos(1);
        DRAWABLE(p);
        pr("client id", ((int)p.CARD8()));
        xywh(p);
        return true;
    }
}
