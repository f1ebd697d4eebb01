/*
 * Registers the XC-MISC extension at major opcode 137 with no error or event codes, and one
 * request stub per minor opcode 0 to 2.
 */
package com.hcl.xdis.XCMISC;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;

public class XCMISC extends XReqStub {

    static final int    OPCODE = 137;
    static final int    ERBASE = 0;
    static final int    ERCOUNT = 0;
    static final int    EVBASE = 0;
    static final int    EVCOUNT = 0;
    static Extension    me;
    static Xdis         x;


    public XCMISC(String s, int n) { this(s, n, false); }
    public XCMISC(String s, int n, boolean headerOnly) {
	super("XCMISCreqs", x, s, OPCODE, n, me, headerOnly);
	intParm = n;
    }

    public static void Register(Xdis X) {
	X.currentPackage = "com.hcl.xdis.XCMISC.";
	me = new Extension(X, "XC-MISC", OPCODE, ERBASE, ERCOUNT,
			   EVBASE, EVCOUNT);
	// The constructor reads x and me from these statics, so both must be set before the stubs
	// below are built.
	x = X;
	new XCMISC("XCMiscGetVersion", 0);
	new XCMISC("XCMiscGetXIDRange", 1, true);
	new XCMISC("XCMiscGetXIDList", 2);

    }

}
