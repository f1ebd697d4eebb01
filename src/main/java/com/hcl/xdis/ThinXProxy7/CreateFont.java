/*
 * Prints a font creation: font, first and last row, flag bits named by ShowMask, then the name
 * string.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class CreateFont extends xpp {
	
	static final String flags[] =
	{
		"Saved",
		"Reserved",
		"WFF",
		"MagicNumber",
	};
	
	@Override
	void dis (Packet pkt, int len)
	throws PacketOverflowException {
		
		if (ThinXProxyDisassemble(pkt)) {
			FONT(pkt);
			pr("first row", pkt.CARD8());
			pr("last row", pkt.CARD8());
			ShowMask("flags", pkt.CARD8(), flags);
			// The name fills the body after the 7 fixed bytes.
			pr ("name", StringData (pkt, len - 7, false));
		}
	}
}
