/*
 * Prints points or lines: testCount(p, 11, 4) guards the length with 4 bytes per point, then
 * drawable, context and count points follow two skipped bytes.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class PolyPointLine extends xpp
{
	@Override
		boolean
	dis(Packet p) throws PacketOverflowException
	{
		size = p.Size();
		if (!testCount(p, 11, 4))
			return false;
		if (!ThinXProxyDisassemble(p))
			return true;
		p.pos(1);
		DRAWABLE(p);
		GCONTEXT(p);
		p.SkipBytes(2);
		POINT(p, count);
		return true;
	}

}
