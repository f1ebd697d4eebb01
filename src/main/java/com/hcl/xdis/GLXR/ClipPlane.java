/*
 * Decodes the ClipPlane rendering command: four double plane coefficients, then the plane enum.
 */
package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;
import com.hcl.xdis.Xdis.Xdis;

public final class ClipPlane extends Render
{
	ClipPlane(Xdis xdis)
	{
		// Registers under key 77; if the key is already taken, an error is reported instead.
		super(xdis, "ClipPlane", 77);
	}

	@Override
	protected void rdis(Packet xp, int size, int continueFlag) throws PacketOverflowException
	{
		// The four double coefficients come before the plane enum.
		commaDel(xp, "equation", 4, XProto.varData.DOUBLE);
		pr("plane", ENUM(xp.CARD32()));
	}
}
