/*
 * Prints font information: the font id, column range, overall ascent and descent, then the max and
 * min character bounds through doCharMetrics.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class NewAddFontInfo extends xpp
{
		/**
		 * Reads five signed 16-bit values (10 bytes) from the current position, so calls must
		 * follow the packet's field order.
		 */
		private void
	doCharMetrics(Packet p, String group) throws PacketOverflowException
	{
		pr(group + ":");
		pr(" leftSideBearing", p.INT16());
		pr(" rightSideBearing", p.INT16());
		pr(" characterWidth", p.INT16());
		pr(" ascent", p.INT16());
		pr(" descent", p.INT16());
	}

	@Override
		boolean
	dis(Packet p) throws PacketOverflowException
	{
		size = p.Size();
		// 31 bytes = 1 leading byte, a 4-byte font, two 1-byte columns, two 2-byte extents and two
		// 10-byte metric groups.
		if (size < 31)
			return false;
		p.pos(1);
		if (!ThinXProxyDisassemble(p))
			return true;
		FONT(p.CARD32());
		pr("first column", p.CARD8());
		pr("last column", p.CARD8());
		pr("ascent", p.INT16());
		pr("descent", p.INT16());
		doCharMetrics(p, "maxbounds");
		doCharMetrics(p, "minbounds");
		return true;
	}

}
