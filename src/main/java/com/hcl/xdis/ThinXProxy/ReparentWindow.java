/*
 * Prints a reparent-window request: the window, its new parent and a position after the request
 * code. It needs 13 bytes (1 + 4 + 4 + 4), else false.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/**
 * reparent window request
 */
public final class ReparentWindow extends xpp {
    @Override
    boolean dis(Packet d) throws PacketOverflowException {
	size = d.Size();
	if (size < 13)
	    return false;

	if (ThinXProxyDisassemble(d)) {
	    d.pos(1); // skip request code
	    WINDOW(d);
	    WINDOW(d, "parent");
	    xy(d);
	}

	return true;
    }
}
