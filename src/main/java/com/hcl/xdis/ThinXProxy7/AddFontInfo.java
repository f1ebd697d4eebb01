/*
 * Prints a font-information request: font ID, column range, default character, font ascent and
 * descent, then the maximum and minimum character metrics, each five signed 16-bit values read by
 * doCharMetrics.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class AddFontInfo extends xpp {
	private void doCharMetrics (Packet pkt, String title)
	throws PacketOverflowException {
		pr(title + ":");
		pr(" leftSideBearing", pkt.INT16());
		pr(" rightSideBearing", pkt.INT16());
		pr(" characterWidth", pkt.INT16());
		pr(" ascent", pkt.INT16());
		pr(" descent", pkt.INT16());
	}
	
	@Override
	void dis(Packet pkt, int len) throws PacketOverflowException
	{
		if (!ThinXProxyDisassemble(pkt))
			return;
		FONT((int) pkt.CARD32());
		pr("first column", pkt.CARD8());
		pr("last column", pkt.CARD8());
		prH("default char", pkt.CARD16());
		pr("ascent", pkt.INT16());
		pr("descent", pkt.INT16());
		doCharMetrics(pkt, "maxbounds");
		doCharMetrics(pkt, "minbounds");
	}
}
