/*
 * Prints a copy-rectangle request's raw one-byte type and its one-byte destination, named through
 * ShowIndex from dests.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class WindowCopyRect extends xpp {
	
	private static final String dests[] = {"clipboard", "file", "printer"};
	
	@Override
	void dis (Packet pkt, int len)
	throws PacketOverflowException {
		
		if (!ThinXProxyDisassemble(pkt))
			return;
		
		pr("type", pkt.CARD8());
		ShowIndex ("destination", pkt.CARD8(), dests);
	}
}
