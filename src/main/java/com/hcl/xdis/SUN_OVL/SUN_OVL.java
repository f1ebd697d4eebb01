/*
 * Registers the SUN_OVL extension with Xdis: Register takes a dummy opcode, builds the Extension,
 * stores the director in a static field and creates one stub per request with its minor number.
 * The constructors pass those statics to XReqStub, so Register must set OPCODE, me and x before
 * any stub is built. No error or event ranges are used, so both bases and counts are zero.
 */
package com.hcl.xdis.SUN_OVL;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;

/**
 * Top level set-up for SUN_OVL.
 *
 * We do not use any events.
 */
public class SUN_OVL
 extends	XReqStub
{
    static final int	ERBASE = 0;
    static final int	ERCOUNT = 0;
    static int		OPCODE;
    static final int	EVBASE = 0;
    static final int	EVCOUNT = 0;


    static Extension	me;
    static Xdis		x;


    public
    SUN_OVL(String name, int intParm, boolean doPr)
    {
	super(name, x, name, OPCODE, intParm, me, doPr);
	this.intParm = intParm;
    }


    public
    SUN_OVL(String name, int intParm)
    {
	this(name, intParm, false);
    }


    /**
     * Register SUN_OVL and its requests with the Xdis director.
     */
    static public void
    Register(Xdis x)
    {
	OPCODE = x.GetDummyOpcode();

	x.currentPackage = "com.hcl.xdis.SUN_OVL.";

	me = new Extension(x, "SUN_OVL", OPCODE, ERBASE, ERCOUNT, EVBASE, EVCOUNT);

	SUN_OVL.x = x;

		new SUN_OVL("QueryVersion",		0);
		new SUN_OVL("GetPartners",		1);
		new SUN_OVL("GetSharedPixels",		2);
		new SUN_OVL("GetSharedColors",		3);
		new SUN_OVL("CreateWindow",		4);
		new SUN_OVL("IsOverlayWindow",		5);
		new SUN_OVL("SetWindowTransparent",	6);
		new SUN_OVL("SetPaintType",		7);
		new SUN_OVL("CopyPaintType",		8);
		new SUN_OVL("CopyAreaAndPaintType",	9);
		new SUN_OVL("ReadScreen",		10);
    }
}
