/*
 * Decodes a button-grab message: the window, event mask, owner-events flag, pointer and keyboard
 * sync modes, modifier mask, button, confine-to window and cursor, read in that fixed order.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class GrabButton extends xpp {
	/**
	 * Only index 0 has a name, so any specific button number has no entry here.
	 */
	private static final String[] button = {
		"AnyButton"
	};

	@Override
	void dis(Packet pkt, int len) throws PacketOverflowException {
		if (!ThinXProxyDisassemble(pkt))
			return;
		WINDOW(pkt);
		ShowEventMask("event mask", pkt.CARD16());
		BOOL("owner events", pkt.CARD8());
		ShowIndex("pointer mode", pkt.CARD8(), SyncMode);
		ShowIndex("keyboard mode", pkt.CARD8(), SyncMode);
		ShowMask("modifiers", pkt.CARD16(), SetofKeyButMask);
		ShowIndex("button", pkt.CARD8(), button);
		WINDOW(pkt, "confine to");
		CURSOR(pkt);
	}
}
