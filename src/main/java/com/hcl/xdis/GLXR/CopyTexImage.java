/*
 * Decodes four copy-texture-image rendering commands with one class. Target and level are read for
 * every opcode, and the stored opcode picks which fields follow them.
 */
package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Xdis;

public final class CopyTexImage extends Render
{
	/**
	 * Kept from the key so that rdis can branch; a key outside the four cases prints only target
	 * and level.
	 */
	private int opcode;

	// One class for the copy texture image variants, told apart by opcode
	CopyTexImage(Xdis xdis, String name, int key)
	{
		super(xdis, name, key);
		opcode = key;
	}

	@Override
	protected void rdis(Packet xp, int size, int continueFlag) throws PacketOverflowException
	{
		pr("target", ENUM(xp.CARD32()));
		pr("level", xp.INT32());
		switch (opcode) {
		case 4119:
			pr("international fmt", ENUM(xp.CARD32()));
			xy32(xp);
			pr("width", xp.INT32());
			pr("border", xp.INT32());
			break;
		case 4120:
			pr("international fmt", ENUM(xp.CARD32()));
			xy32(xp);
			wh32(xp);
			pr("border", xp.INT32());
			break;
		case 4121:
			pr("xoffset", xp.INT32());
			xy32(xp);
			pr("width", xp.INT32());
			break;
		case 4122:
			// Here the x and y offsets are read as an int pair, where 4121 reads a single xoffset.
			i32i32(xp, "xy offset");
			xy32(xp);
			wh32(xp);
			break;
		}
	}
}
