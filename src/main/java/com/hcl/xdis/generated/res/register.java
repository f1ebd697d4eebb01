package com.hcl.xdis.generated.res;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;

/**
 * This class contains the code to register a package and class level stubs for
 * the X Resource prototypes.
 */
public final class register extends XReqStub {
	static int OPCODE;
	static int EVBASE = 0;
	static int ERBASE = 0;
	static Extension me;
	static int EVCOUNT = 0, ERCOUNT = 0;

	public register(Xdis diss, String name, int i) {
		super(name, diss, name, OPCODE, i, me, false);
		intParm = i;
	}
	public static void Register(Xdis d) {
		// OPCODE and me must be set before any stub is constructed, since the constructor passes
		// both to XReqStub.
		OPCODE = d.GetDummyOpcode();
		// With zero counts the bases stay 0 and no event or error range is requested.
		if (EVCOUNT > 0)
			EVBASE = d.GetDummyEvents(EVCOUNT);
		if (ERCOUNT > 0)
			ERBASE = d.GetDummyErrors(ERCOUNT);

		d.currentPackage = "com.hcl.xdis.generated.res.";
		me = new Extension(d, "X-Resource", OPCODE, ERBASE, ERCOUNT, EVBASE,
				EVCOUNT);
		/* create all class level stubs */
		new register(d, "QueryVersion", 0);
		// Each name matches a class in this package, and the number is stored in intParm.
		new register(d, "QueryClients", 1);
		new register(d, "QueryClientResources", 2);
		new register(d, "QueryClientPixmapBytes", 3);
	}
}
