/*
 * Prints a selection-data chunk: type, destination and continue-or-last flag bytes, each named
 * from its own table, then the payload dump.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class XSelectionData extends xpp {
	
	private static final String type[] = {"8-bit text"};
	private static final String flag[] = {"continue", "last"};
	private static final String dest[] = {"clipboard", "auto clipboard", "file", "printer"};
	
	@Override
	void dis (Packet pkt, int len)
	throws PacketOverflowException {
		
		if (!ThinXProxyDisassemble(pkt))
			return;
		
		ShowIndex ("type", pkt.CARD8(), type);
		ShowIndex ("destination", pkt.CARD8(), dest);
		ShowIndex ("flag", pkt.CARD8(), flag);
		// The three header bytes are taken off len, so len 10 dumps 7 payload bytes.
		inlineDump (pkt, len - 3, "data", true);
	}
}
