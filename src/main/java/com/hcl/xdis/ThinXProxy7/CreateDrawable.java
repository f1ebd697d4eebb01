/*
 * Prints a drawable creation: the drawable, a type byte named from dtype, its rectangle and a
 * depth byte.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class CreateDrawable extends xpp {
	
	/**
	 * Types 2 and 3 both print as a top-level window.
	 */
	private static final String dtype[] = {
		"Root Window",
		"Pixmap",
		"Toplevel Window",
		"Toplevel Window"
	};
	
	@Override
	void dis (Packet pkt, int len)
	throws PacketOverflowException {
		
		if (ThinXProxyDisassemble(pkt)) {
			DRAWABLE(pkt);
			ShowIndex("type", pkt.CARD8(), dtype);
			xywh (pkt);
			pr("depth", pkt.CARD8());
		}
	}
}
