/*
 * Prints a change to the active pointer grab: the cursor, then a 16-bit event mask decoded by
 * ShowEventMask.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class ChangeActivePointerGrab extends xpp {
	
	@Override
	void dis(Packet pkt, int len)
	throws PacketOverflowException
	{
		if (!ThinXProxyDisassemble(pkt))
			return;
		
		CURSOR(pkt);
		ShowEventMask("event mask", pkt.CARD16());
	}
}
