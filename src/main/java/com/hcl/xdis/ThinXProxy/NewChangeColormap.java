/*
 * Prints colour entries for a colormap over the inclusive index range held in bytes 5 and 6.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class NewChangeColormap extends xpp
{
	@Override
		boolean
	dis(Packet p) throws PacketOverflowException
	{
		size = p.Size();
		if (size < 7)
			return false;
		// The range is read out of field order so that the size check can use it; for example, 10
		// to 12 needs 7 + 9 = 16 bytes.
		p.pos(5);
		int startindex = p.CARD8();
		int endindex = p.CARD8();
		// Each index in the inclusive range carries 3 colour bytes after the 7-byte header.
		if (size < 7 + 3 * (endindex - startindex + 1))
			return false;
		if (!ThinXProxyDisassemble(p))
			return true;
		// Rewinds to byte 1 for the colormap, then skips the two range bytes already read, so each
		// loop pass reads one index's three colour bytes.
		p.pos(1);
		COLORMAP(p);
		p.SkipBytes(2);
		for (int i = startindex; i <= endindex; ++i)
			PixelRGB(i, p.CARD8(), p.CARD8(), p.CARD8());
		return true;
	}
}
