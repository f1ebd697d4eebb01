/*
 * Prints a list of visual descriptions, each a fixed 48-byte record with class, colour details,
 * RGB masks and offsets, level, transparency and an overlay flag. The count read from byte 1 sizes
 * the whole check before anything is printed.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class MatchVisuals extends xpp
{
	static final String
		[] classes = { "StaticGray", "GrayScale", "StaticColor", "PseudoColor", "TrueColor", "DirectColor" },
		transparencies = { "None", "Pixel", "Mask" };

	@Override
		boolean
	dis(Packet p) throws PacketOverflowException
	{
		p.pos(1);
		int count = p.CARD8();
		// Example: 2 visuals need 2*48 + 2 = 98 bytes.
		if (p.Size() < count * 48 + 2)
			return false;
		if (!ThinXProxyDisassemble(p))
			return true;
		// Each record is 48 bytes: a 4-byte id, four 2-byte counts, three 4-byte masks, three
		// 4-byte offsets, a 2-byte level and type, then a 4-byte value and flag.
		for (int i = 0; i < count; ++i)
		{
			pr("visual " + HEX(p.CARD32()) + ":");
			ShowIndex(" class", p.CARD16(), classes);
			pr(" bits per RGB", p.CARD16());
			pr(" colormap entries", p.CARD16());
			pr(" planes", p.CARD16());
			prH(" red mask",   p.CARD32());
			prH(" green mask", p.CARD32());
			prH(" blue mask",  p.CARD32());
			pr(" red offset", p.CARD32());
			pr(" green offset", p.CARD32());
			pr(" blue offset", p.CARD32());
			pr(" level", p.CARD16());
			ShowIndex(" transp. type", p.CARD16(), transparencies);
			prH(" transp. value", p.CARD32());
			prB(" glx overlay", p.CARD32());
		}
		return true;
	}

}
