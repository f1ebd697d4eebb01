/*
 * Prints a font-open request after a 9-byte minimum check: the font, first and last row, and a
 * 16-bit saved-font value.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class OpenFont extends xpp
{
	@Override
		boolean
	dis(Packet p) throws PacketOverflowException
	{
		size = p.Size();
		if (size < 9)
			return false;
		if (ThinXProxyDisassemble(p))
		{
			p.pos(1);
			FONT(p);
			pr("first row", p.CARD8());
			pr("last row", p.CARD8());
			pr("saved font", p.CARD16());
		}
		return true;
	}

}
