/*
 * Prints a window copy-rectangle request from 3 bytes: a raw type byte and a destination shown
 * through dests (clipboard, file or printer).
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/**
 * copy a window rectangle to a destination
 */
public final class WindowCopyRect extends xpp {
    private static final String[] dests = { "clipboard", "file", "printer" };

    @Override
    boolean dis(Packet d) throws PacketOverflowException {
	size = d.Size();
	if (size < 3)
	    return false;

	if (!ThinXProxyDisassemble(d))
	    return true;

	d.pos(1); // skip request code
	pr("type", d.CARD8());
	ShowIndex("destination", d.CARD8(), dests);
	return true;
    }
}
