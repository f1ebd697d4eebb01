/*
 * Prints a glyph cursor creation: cursor, source and mask pixmaps, foreground and background
 * values, then the hotspot position.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class CreateGlyphCursor extends xpp
{
	@Override
	void dis(Packet pkt, int len)
	throws PacketOverflowException
	{
		if (!ThinXProxyDisassemble(pkt))
			return;
		
		CURSOR(pkt);
		PIXMAP(pkt, "source pixmap");
		PIXMAP(pkt, "mask pixmap");
		prH("foreground", (int) pkt.CARD32());
		prH("background", (int) pkt.CARD32());
		xy (pkt, "hot ");
	}
}
