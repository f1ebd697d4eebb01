/*
 * Prints why a session was aborted, decoded from one reason byte.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class Abort extends xpp {
	
	private static final String[] abortReason = {
		"normal close",
		"suspended",
		"connection broken",
		"reset",
		"kicked",
		"timeout"
	};
	
	@Override
	final void dis (Packet pkt, int len)
	throws PacketOverflowException
	{
		if (!ThinXProxyDisassemble(pkt)) {
			return;
		}
		
		int reason = pkt.CARD8();
		String reasonStr;
		// Code 128 is matched first because abortReason covers only codes 0 to 5; every other
		// value goes through ShowIndexString.
		switch (reason) {
		case 128:
			reasonStr = "internal error";
			break;
			
		default:
			reasonStr = ShowIndexString (reason, abortReason);
			break;
		}
		
		pr("reason", reasonStr);
		
	}
}
