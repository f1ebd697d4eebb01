/*
 * Decodes rendering commands made of an optional labelled enum, a pname enum and one parameter of
 * the configured type.
 */
package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;
import com.hcl.xdis.Xdis.Xdis;

public final class EPP extends Render
{
	private String text;

	private XProto.varData dataType;

	EPP(Xdis xdis, String name, int key, XProto.varData type, String t1)
	{
		super(xdis, name, key);
		text = t1;
		dataType = type;
	}

	EPP(Xdis xdis, String name, int key, XProto.varData type)
	{
		super(xdis, name, key);
		// A null label means no leading enum is read, so rdis starts at pname.
		text = null;
		dataType = type;
	}

	@Override
	protected void rdis(Packet xp, int size, int continueFlag) throws PacketOverflowException
	{
		if (text != null)
			pr(text, ENUM(xp.CARD32()));
		pr("pname", ENUM(xp.CARD32()));
		// Exactly one value of dataType is read; size is not consulted.
		pr("param", getVarData(xp, dataType));
	}
}
