/*
 * Decodes a glyph-adding request: glyph set, count, all glyph IDs, then one info record per glyph,
 * then leftover bitmap bytes; IDs are buffered because they precede the records.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

import java.util.Arrays;

public final class RenderAddGlyphs extends renderProto {
    public void XreqDis(Packet p, int data, int nBytes)
	    throws PacketOverflowException {
		GlyphSet(p);
		int n = (int) p.CARD32();
		pr("count", n);
		if (n <= 0)
			return;
		// Starts at min(n, 256) slots and doubles, capped at n, so memory grows only with IDs
		// actually read.
		int ids[] = new int[Math.min(n, 256)];
		int i;
		for (i = 0; i < n; i++) {
			if (i == ids.length)
				ids = Arrays.copyOf(ids, (int) Math.min((long) n, ids.length * 2L));
			ids[i] = (int) p.CARD32();
		}
		for (i = 0; i < n; i++) {
			prH("glyph ID", ids[i]);
			pr(" width", p.CARD16());
			pr(" height", p.CARD16());
			xy(p, " ");
			xy(p, " offset ");
		}
		pr("bitmap data:");
		nBytes -= 12;
		// Bitmap size removes 4 bytes per ID and 12 per record; e.g. nBytes 100, n 2: 88-8-24 =
		// 56.
		int r = nBytes - (n * 4) - (n * 12);
		DumpCARD8NA(p, r);
    }
}
