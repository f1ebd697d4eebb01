package com.hcl.xdis.XTEST;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;

/**
 * Each request name is also its handler class name in this package.
 */
public class XTEST extends XReqStub {
	static int OPCODE;
	static final int ERBASE = 0;
	static final int ERCOUNT = 0;
	/**
	 * XTEST defines no events and no errors.
	 */
	static final int EVBASE = 0;
	static final int EVCOUNT = 0;
	static Extension me;
	static Xdis x;

	/**
	 * The super call reads the statics x, OPCODE and me, so Register must set them first.
	 */
	public XTEST(String rn, int minor) {
		super(rn, x, rn, OPCODE, minor, me, false);
		intParm = minor;
	}

	public static void Register(Xdis d) {
		x = d;
		d.currentPackage = "com.hcl.xdis.XTEST.";
		OPCODE = d.GetDummyOpcode();
		me = new Extension(d, "XTEST", OPCODE, ERBASE, ERCOUNT, EVBASE, EVCOUNT);

		// Requests:
		new XTEST("XTestGetVersion", 0);
		new XTEST("XTestCompareCursor", 1);
		new XTEST("XTestFakeInput", 2);
		new XTEST("XTestGrabControl", 3);
	}
}
