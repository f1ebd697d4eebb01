/*
 * Prints a font-creation request: the font, its row range, flag bits named by flags, and the name
 * length.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class NewCreateFont extends xpp
{
	static final String	[] flags = {"Saved", "Reserved", "WFF", "MagicNumber"};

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
			ShowMask("flags", p.CARD8(), flags);
			int namelen = p.CARD8();
			// This check runs only while printing is on, because the length is read there; with
			// printing off, only the 9-byte check applies.
			if (size < 9 + namelen)
				return false;
		}
		return true;
	}

}
