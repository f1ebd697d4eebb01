package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;
import com.hcl.xdis.Xdis.Xdis;

//
// Render requests with an enum argument and typed arguments: the enum comes first, except for
// doubles, which come before it
//

public final class E extends Render
{
	// Label of the enum argument
	private String enumString;

	// Names of the typed arguments, after the enum (before it for doubles)
	private String[] text;
	/**
	 * One type shared by every argument named in text.
	 */
	private XProto.varData dataType;

	/**
	 * No trailing arguments: dataType stays unset, but text is empty so the loop in rdis never
	 * reads it.
	 */
	E(Xdis xdis, String name, int key, String enumText)
	{
		super(xdis, name, key);
		enumString = enumText;
		text = new String[0];
	}

	/**
	 * The later constructors name one, two, three or four arguments after the enum.
	 */
	E(Xdis xdis, String name, int key, XProto.varData type, String enumText, String t1)
	{
		super(xdis, name, key);
		dataType = type;
		enumString = enumText;
		text = new String[1];
		text[0] = t1;
	}

	E(Xdis xdis, String name, int key, XProto.varData type, String enumText, String t1, String t2)
	{
		super(xdis, name, key);
		dataType = type;
		enumString = enumText;
		text = new String[2];
		text[0] = t1;
		text[1] = t2;
	}

	E(Xdis xdis, String name, int key, XProto.varData type, String enumText, String t1, String t2, String t3)
	{
		super(xdis, name, key);
		dataType = type;
		enumString = enumText;
		text = new String[3];
		text[0] = t1;
		text[1] = t2;
		text[2] = t3;
	}

	E(Xdis xdis, String name, int key, XProto.varData type, String enumText, String t1, String t2, String t3, String t4)
	{
		super(xdis, name, key);
		dataType = type;
		enumString = enumText;
		text = new String[4];
		text[0] = t1;
		text[1] = t2;
		text[2] = t3;
		text[3] = t4;
	}

	@Override
	protected void rdis(Packet xp, int size, int continueFlag) throws PacketOverflowException
	{
		// Doubles come first on the wire, so their enum follows them.
		if (dataType != XProto.varData.DOUBLE)
			pr(enumString, ENUM(xp.CARD32()));
		// One value of dataType per name, read in order after the enum (before it for doubles).
		for (int i = 0; i < text.length; i++) {
			pr(text[i], getVarData(xp, dataType));
		}
		if (dataType == XProto.varData.DOUBLE)
			pr(enumString, ENUM(xp.CARD32()));
	}
}
