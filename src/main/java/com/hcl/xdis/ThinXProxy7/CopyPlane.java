/*
 * Reads the same field sequence as CopyArea, then prints a 32-bit plane value through prH.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class CopyPlane extends xpp
{
	@Override
	void dis (Packet pkt, int len)
	throws PacketOverflowException
	{
		if (!ThinXProxyDisassemble(pkt))
			return;
		
		DRAWABLE(pkt, "source drawable");
		DRAWABLE(pkt, "dest drawable");
		GCONTEXT(pkt);
		xy (pkt, "source ");
		xy (pkt, "dest ");
		wh (pkt);
		prH("plane", (int) pkt.CARD32());
	}
}
