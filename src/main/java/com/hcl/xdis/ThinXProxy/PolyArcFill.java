/*
 * Prints filled arcs: testCount(p, 11, 12) guards the length with 12 bytes per arc, then drawable,
 * context and count arcs follow two skipped bytes.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class PolyArcFill extends xpp
{
	@Override
		boolean
	dis(Packet p) throws PacketOverflowException
	{
		size = p.Size();
		if (!testCount(p, 11, 12))
			return false;
		if (!ThinXProxyDisassemble(p))
			return true;
		p.pos(1);
		DRAWABLE(p);
		GCONTEXT(p);
		p.SkipBytes(2);
		ARC(p, count);
		return true;
	}

}
