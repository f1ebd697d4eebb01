/*
 * Prints an ARGB cursor creation: cursor and picture IDs through prH, then the hotspot position
 * read by xy.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class CreateARGBCursor extends xpp
{
	@Override
	void dis (Packet pkt, int len)
	throws PacketOverflowException
	{
		if (!ThinXProxyDisassemble(pkt))
			return;
		prH("cursor", (int) pkt.CARD32());
		prH ("picture", (int) pkt.CARD32());
		xy (pkt, "hotspot ");
	}
}
