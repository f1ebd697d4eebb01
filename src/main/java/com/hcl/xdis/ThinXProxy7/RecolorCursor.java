/*
 * Decodes a cursor recolour message: the cursor, then 32-bit foreground and background values in
 * that order.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RecolorCursor extends xpp {

	@Override
	void dis(Packet pkt, int len) throws PacketOverflowException {
		if (!ThinXProxyDisassemble(pkt))
			return;
		CURSOR(pkt);
		prH("foreground", pkt.CARD32());
		prH("background", pkt.CARD32());
	}
}
