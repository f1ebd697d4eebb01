/*
 * Decodes a cursor-display message: if the common header check passes, it reads a cursor and then
 * a window labelled root id.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class DisplayCursor extends xpp {

	@Override
	void dis(Packet pkt, int len) throws PacketOverflowException {
		if (!ThinXProxyDisassemble(pkt))
			return;
		CURSOR(pkt);
		WINDOW(pkt, "root id");
	}
}
