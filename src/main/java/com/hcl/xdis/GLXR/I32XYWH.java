/*
 * Decodes rendering commands that carry x, y, width and height as 32-bit integers, optionally
 * followed by an enum labelled at construction.
 */
package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Xdis;

public final class I32XYWH extends Render
{
	private boolean doenum;
	private String text1;

	I32XYWH(Xdis xdis, String name, int key)
	{
		super(xdis, name, key);
		// Without a label, nothing is read after the rectangle.
		doenum = false;
	}

	I32XYWH(Xdis xdis, String name, int key, String t1)
	{
		super(xdis, name, key);
		doenum = true;
		text1 = t1;
	}

	@Override
	protected void rdis(Packet xp, int size, int continueFlag) throws PacketOverflowException
	{
		xy32(xp);
		wh32(xp);
		if (doenum)
			pr(text1, ENUM(xp.CARD32()));
	}
}
