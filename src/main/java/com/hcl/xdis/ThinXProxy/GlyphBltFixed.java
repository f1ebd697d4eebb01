/*
 * Decodes fixed-pitch glyph-blit requests in 8-bit or 16-bit string forms, chosen by intParm. dis
 * reads the drawable and context, picks the string unit, and checks that 15 header bytes plus
 * count units are present. Only then does it print the start point and the text.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class GlyphBltFixed extends xpp
{
	private static final int	PolyGlyphBltFixed8	= 34;
	private static final int	PolyGlyphBltFixed16	= 35;
	private static final int	ImageGlyphBltFixed8	= 36;
	private static final int	ImageGlyphBltFixed16	= 37;

	@Override
		boolean
	dis(Packet p) throws PacketOverflowException
	{
		size = p.Size();
		if (size < 15)
			return false;
		p.pos(1);
		int drawable = p.CARD32();
		int gcontext = p.CARD32();
		int stringunit;
		// Only the two 8-bit codes use one byte per character; every other code, including both
		// 16-bit ones, uses two.
		switch (intParm)
		{
			case PolyGlyphBltFixed8:
			case ImageGlyphBltFixed8:
				stringunit = 1;
				break;
			default:
				stringunit = 2;
		}
		count = p.CARD16();
		// Example: count 10 in a 16-bit form needs 15 + 20 = 35 bytes.
		if (size < 15 + count * stringunit)
			return false;
		if (!ThinXProxyDisassemble(p))
			return true;
		DRAWABLE(drawable);
		GCONTEXT(gcontext);
		xy(p, "start ");
		dumpImageText(p, count, stringunit == 1);
		return true;
	}
}
