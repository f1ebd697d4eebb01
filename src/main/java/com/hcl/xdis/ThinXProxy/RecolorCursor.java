/*
 * Prints a cursor followed by its foreground and background values in hex, after a 13-byte minimum
 * check.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RecolorCursor extends xpp
{
	@Override
		boolean
	dis(Packet p) throws PacketOverflowException
	{
		size = p.Size();
		if (size < 13)
			return false;
		if (!ThinXProxyDisassemble(p))
			return true;
		p.pos(1);
		CURSOR(p);
		prH("foreground", p.CARD32());
		prH("background", p.CARD32());
		return true;
	}

}
