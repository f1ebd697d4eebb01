/*
 * Registers the Exceed Freedom extension under a spare opcode that no server extension uses, adds
 * its events, then creates one stub per request number. Each stub's constructor reads the static
 * opcode, Xdis and Extension set earlier in Register, so Register must run before any stub is
 * built.
 */
package com.hcl.xdis.ExceedFreedom;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XGenericEventStub;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;

//
// Exceed Freedom Package.
//

public class ExceedFreedom extends XReqStub {

	static final int ERBASE = 0;
	static final int ERCOUNT = 0;

	// as a dummy we just need to ensure we do not collide with an existing
	// opcode of a server extension
	static int OPCODE;
	static Xdis x;
	static Extension me;

	static public void Register(Xdis aX) {
		OPCODE = aX.GetDummyOpcode();
		// Points aX.currentPackage at this package, which holds the classes named like the events
		// and requests registered below.
		aX.currentPackage = "com.hcl.xdis.ExceedFreedom.";
		me = new Extension(aX, "Exceed-Freedom", OPCODE, ERBASE, ERCOUNT, 0, 0);

		// X_Freedom Events
		new XGenericEventStub("FreedomEvent", aX, "Suspend", 0, me);
		new XGenericEventStub("FreedomEvent", aX, "Trace", 1, me);
		new XGenericEventStub("FreedomEvent", aX, "Trace Comment", 2, me);
		new XGenericEventStub("FreedomEvent", aX, "Server Reset", 3, me);
		new XGenericEventStub("FreedomEvent", aX, "XStart Available", 4,
				me);
		new XGenericEventStub("FreedomEvent", aX, "Close", 5, me);
		new XGenericEventStub("FreedomEvent", aX, "Configuration Change",
				6, me);
		// Menu Select uses event number 64 (63 + 1), the value FreedomEvent matches for it.
		new XGenericEventStub("FreedomEvent", aX, "Menu Select", 63 + 1, me);

		// x must be set here, before the stubs below, because their constructor passes it to the
		// superclass.
		x = aX;

		new ExceedFreedom("QueryVersion", 0);
		new ExceedFreedom("SelectEvents", 1);
		new ExceedFreedom("SetMenu", 2);
		new ExceedFreedom("SetMenuStates", 3);
		new ExceedFreedom("Close", 4);
		new ExceedFreedom("SetProxyDisplay", 5);
		new ExceedFreedom("GetWorkspaceCount", 7);
		new ExceedFreedom("GetWorkspaceCookie", 8);
		// Reset is the only request registered with signedInt set to true.
		new ExceedFreedom("Reset", 9, true);
		new ExceedFreedom("Command", 10);
		new ExceedFreedom("SetRootColormap", 11);
		new ExceedFreedom("PutTightImage", 12);
	}

	public ExceedFreedom(String name, int intParm, boolean signedInt) {
		super(name, x, name, OPCODE, intParm, me, signedInt);
		this.intParm = intParm;
	}

	public ExceedFreedom(String name, int intParm) {
		this(name, intParm, false);
	}

}
