/*
 * Decodes a ClearArea request: after a 13-byte length check, it prints the drawable and its x, y,
 * width and height, read from offset 1.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class ClearArea extends xpp {

    @Override
    boolean dis(Packet p) throws PacketOverflowException {

	size = p.Size();
	// The 13 bytes are 1 + drawable (4) + x, y, w, h (8).
	if (size < 13)
	    return false;
        if (ThinXProxyDisassemble(p)) {
            p.pos(1);
            DRAWABLE(p);
            xywh(p);
        }
	return true;
    }

}
