/*
 * Decodes a window-manipulation message: an action byte picks one of five operations, then a
 * drawable follows, and a data word comes last when the length allows it.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class ManipulateWindow extends xpp {

	private static final String[] todo = {
		"MapSubwindows",
		"UnmapSubwindows",
		"Minimize",
		"GrabPointer",
		"UngrabPointer"
	};

	@Override
	void dis(Packet pkt, int len) throws PacketOverflowException {
		if (!ThinXProxyDisassemble(pkt))
			return;
		ShowIndex("do", pkt.CARD8(), todo);
		DRAWABLE(pkt);
		// A length of 9 or more leaves room for the 32-bit data word after the action byte and the
		// drawable.
		if ( len >= 9 )
		{
			prH("data",pkt.CARD32());
		}

	}
}
