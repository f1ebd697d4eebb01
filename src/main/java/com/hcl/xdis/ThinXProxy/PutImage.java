/*
 * Prints an image request whose payload may hold a cache signature, a palette and compressed or
 * raw pixels. dis checks a 22-byte header plus the byte count stored at offset 18. It splits the
 * depth byte into cache code and depth, and takes each consumed prefix off count so that the last
 * dump covers only what remains. dumpit prints or summarises each block.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class PutImage extends xpp
{
	private static final String[] CacheMode	= {"None", "Add to Cache", "From Cache", "(unknown)"};

	@Override
		boolean
	dis(Packet p) throws PacketOverflowException
	{
		final boolean LIMG = true;
		// With LIMG set, six bits are kept, so bit 5 (value 32) survives and can flag compression
		// below.
		final int depth_mask = (LIMG)? 0x3F : 0x1F;
		size = p.Size();
		if (size < 22)
			return false;
		p.pos(18);
		count = p.CARD32();
		if (size < 22 + count)
			return false;
		if (!ThinXProxyDisassemble(p))
			return true;
		p.pos(1);
		DRAWABLE(p);
		GCONTEXT(p);
		xywh(p);
		// the top two bits of the depth byte carry the cache operation
		int raw_depth = p.CARD8();
		// Example: a raw byte of 0xA8 gives cache code 2 and depth 40, and bit 5 of 40 marks the
		// image as compressed.
		int cachecode = raw_depth >>> 6;
		int depth = raw_depth & depth_mask;
		pr("depth", depth);
		p.SkipBytes(4);
		boolean unknowncache = false;
		if (cachecode != 0)
		{
			ShowIndex("cache operation", cachecode, CacheMode);
			if (cachecode == 3)
				unknowncache = true;
			inlineDump(p, 16, "cache signature");
			count -= 16;
		}
		boolean compressed;
		// On MSB streams or for from-cache images, bit 5 of the depth flags compression; otherwise
		// an extra byte follows, in which bit 5 flags compression and bit 0 flags a palette.
		if (!xdis.ThinXisLSB || cachecode == 2)
			compressed = (depth & 32) == 32;
		else
		{
			int lx_data = p.CARD8();
			--count;
			compressed = (lx_data & 32) == 32;
			if (!compressed && (lx_data & 1) == 1)
			{
				int palentries;
				if (depth == 1)
					palentries = 1; // monochrome carries no entry count byte
				else
				{
					palentries = p.CARD8();
					--count;
				}
				// Zero means 256 entries; each entry is one byte, or three at depth 24, so 0
				// entries at depth 24 gives 768 palette bytes.
				if (palentries == 0)
					palentries = 256;
				int palbytes = palentries;
				if (depth == 24)
					palbytes *= 3;
				pr("palette entries", palentries);
				dumpit(p, palbytes, "palette data");
				dumpit(p, count - palbytes, "image data");
				return true;
			}
		}
		if (cachecode != 2)
			prB("compressed", compressed);
		if (compressed)
			dumpit(p, count, "compressed image data");
		else
		{
			if (count != 0)
				dumpit(p, count, "image data");
			xdis.logUnknown(unknowncache);
		}
		return true;
	}

		/**
		 * Prints count bytes as a named dump, or one summary line when image output is off; zero
		 * prints nothing.
		 */
		private void
	dumpit(Packet p, int count, String name) throws PacketOverflowException
	{
		if (count == 0)
			return;
		if (!xdis.doImages.isActive())
			pr(". . . " + count + " bytes of image data omitted . . . ");
		else
			inlineDump(p, count, name);
	}

}
