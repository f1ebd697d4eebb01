/*
 * Prints a multi-region copy between two drawables: source, destination, a function named from
 * CommonGC.GCFuncs, and a list of regions. dis reads the header before checking for 12 bytes plus
 * 12 per region. region then prints each region or one summary line.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xrequests.CommonGC;

public final class PolyBitBlt extends xpp
{
	@Override
		boolean
	dis(Packet p) throws PacketOverflowException
	{
		size = p.Size();
		if (size < 12)
			return false;
		p.pos(1);
		int srcdraw = p.CARD32();
		int dstdraw = p.CARD32();
		int gcfunc = p.CARD8();
		int regions = p.CARD16();
		if (size < 12 + regions * 12)
			return false;
		if (!ThinXProxyDisassemble(p))
			return true;
		DRAWABLE(srcdraw, "source drawable");
		DRAWABLE(dstdraw, "dest drawable");
		ShowIndex("function", gcfunc, CommonGC.GCFuncs);
		region(p, regions);
		return true;
	}

		private void
	region(Packet p, int regions) throws PacketOverflowException
	{
		// A single region is printed even when region output is off; more than one is summarised
		// without being read.
		if (!xdis.doBitBltRegions.isActive() && regions > 1)
		{
			pr(". . . " + regions + " BitBlt regions omitted . . .");
		}
		else
		{
			for (int i = 0; i < regions; ++i)
			{
				// Each region takes 12 bytes: two signed points and an unsigned size pair.
				pr("region",
					ici(p.INT16(), p.INT16())
					+ "  "
					+ ici(p.INT16(), p.INT16())
					+ "  "
					+ sxs(p.CARD16(), p.CARD16())
				);
			}
		}
	}
}
