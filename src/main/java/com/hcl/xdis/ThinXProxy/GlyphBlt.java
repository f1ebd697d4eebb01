/*
 * Decodes a glyph-blit request, checking its full length before printing anything. The minimum is
 * 12 bytes for the poly form and 20 for the image form, whose extra 8 bytes cover the one
 * rectangle printed for it. After that check, the code flags and glyph count raise the required
 * size. Glyph positions are then printed either as a point per glyph or as a base point followed
 * by deltas.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class GlyphBlt extends xpp
{
	private static final int	PolyGlyphBlt	= 32;
	private static final int	ImageGlyphBlt	= 33;

	@Override
		boolean
	dis(Packet p) throws PacketOverflowException
	{
		size = p.Size();
		int reqsize = (intParm == PolyGlyphBlt)? 12 : 20;
		if (size < reqsize)
			return false;
		p.pos(1);
		int drawable = p.CARD32();
		int gcontext = p.CARD32();
		int codeflags = p.CARD8();
		// The low two bits give bytes per character, and bit 2 selects delta-encoded positions.
		int bytespercharacter = codeflags & 3;
		boolean hasdeltas = (codeflags & 4) != 0;
		count = p.CARD16();
		// Example with count 3 and 2 bytes per character: with deltas this needs 12 + 6 + 4 + 2*2
		// = 26 bytes; without deltas each glyph has a 4-byte point, giving 12 + 6 + 12 = 30.
		reqsize += count * bytespercharacter;
		if (hasdeltas == false)
			reqsize += count * 4;
		else if (count > 0)
			reqsize += 4 + (count - 1) * 2;
		if (size < reqsize)
			return false;
		// When printing is off this still returns true; dis returns false only for a packet that
		// is too short.
		if (!ThinXProxyDisassemble(p))
			return true;
		DRAWABLE(drawable);
		GCONTEXT(gcontext);
		pr("bytes/character", bytespercharacter);
		if (intParm == ImageGlyphBlt)
			RECTANGLE(p, 1);
		dumpImageText(p, count, bytespercharacter == 1);
		if (hasdeltas == false)
			POINT(p, count);
		else if (!xdis.doPoints.isActive())
			pr(". . . " + count + " delta points omitted . . . ");
		else if (count != 0)
		{
			// The first point is absolute, and each later glyph adds a signed byte delta, which
			// matches the 4 + (count - 1) * 2 bytes counted above.
			int x = p.INT16();
			int y = p.INT16();
			pr("base point", ici(x, y));
			for (int i = 1; i < count; ++i)
			{
				int dx = p.INT8();
				int dy = p.INT8();
				x += dx;
				y += dy;
				pr("delta point", ici(dx, dy) + " --> " + ici(x, y));
			}
		}
		return true;
	}

}
