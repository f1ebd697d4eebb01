/*
 * Prints a set-cursor-position request, the root window and a position; fewer than 9 bytes (1 + 4
 * + 4) return false.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/**
 * set cursor position
 */
public final class SetCursorPos extends xpp {
    @Override
    boolean dis(Packet d) throws PacketOverflowException {
	size = d.Size();
	if (size < 9)
	    return false;

	if (!ThinXProxyDisassemble(d))
	    return true;

	d.pos(1); // skip request code
	WINDOW(d, "root id");
	xy(d);

	return true;
    };
}
