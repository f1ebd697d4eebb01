/*
 * Decodes DrawArrays, including when it is split over a large request: counts and mode, then m
 * array descriptors, then raw vertex data.
 */
package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Xdis;

public final class DrawArrays extends Render
{
	DrawArrays(Xdis xdis)
	{
		super(xdis, "DrawArrays", 193);
	}

	@Override
	protected void rdis(Packet xp, int size, int continueFlag) throws PacketOverflowException
	{
		if (continueFlag <= 1) {
			int n = xp.CARD32();
			pr("n", n);
			int m = xp.CARD32();
			pr("m", m);
			pr("mode", ENUM(xp.CARD32()));
			// A large first part stops after these three words and dumps nothing more.
			if (continueFlag == 1)
				return;
			size -= 4 * 3;
			for (int i = 0; i < m; i++) {
				pr("----- Array " + i + " -----");
				pr("data type", ENUM(xp.CARD32()));
				pr("j", xp.INT32());
				pr("array type", ENUM(xp.CARD32()));
			}
			// Each descriptor is three 32-bit words, so m = 2 takes 24 bytes off size.
			size -= 4 * 3 * m;
			pr("----- vertex data -----");
		}
		// Continuation parts come straight here, so all their bytes are dumped as vertex data.
		DumpCARD8NA(xp, size);
	}
}
