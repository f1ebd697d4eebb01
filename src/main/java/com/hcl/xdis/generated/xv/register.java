/*
 * Registers the XVideo extension with Xdis. It claims a dummy opcode, event codes and error codes,
 * then builds the Extension that every error, event and request stub here points at. Stubs made
 * while currentPackage names the generated xv package use their request name as the class name.
 * UngrabPort and VideoNotify are made after switching to the Xdis package and use XProto. Register
 * must run before any constructor, since each constructor reads the statics OPCODE and me.
 */
package com.hcl.xdis.generated.xv;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XEventStub;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xerrors.XError;

/**
 * This class contains the code to register a package and class level stubs for
 * the XVideo prototypes.
 */
public final class register extends XReqStub {
	static int OPCODE;
	static int EVBASE = 0;
	static int ERBASE = 0;
	static Extension me;
	static int EVCOUNT = 2, ERCOUNT = 3;

	/**
	 * cls is passed apart from name, so a request can use another class, as UngrabPort does with
	 * XProto; intParm keeps the minor opcode.
	 */
	public register(Xdis diss, String cls, String name, int i, boolean h) {
		super(cls, diss, name, OPCODE, i, me, h);
		intParm = i;
	}
	public register(Xdis diss, String name, int i, boolean h) {
		this(diss, name, name, i, h);
	}
	public register(Xdis diss, String name, int i) {
		this(diss, name, i, false);
	}
	public static void Register(Xdis d) {
		OPCODE = d.GetDummyOpcode();
		// Codes are claimed only for a positive count; a zero count leaves its base at 0.
		if (EVCOUNT > 0)
			EVBASE = d.GetDummyEvents(EVCOUNT);
		if (ERCOUNT > 0)
			ERBASE = d.GetDummyErrors(ERCOUNT);

		d.currentPackage = "com.hcl.xdis.generated.xv.";
		me = new Extension(d, "XVideo", OPCODE, ERBASE, ERCOUNT, EVBASE,
				EVCOUNT);
		new XError(d, "BadPort", ERBASE + 0, "port", me);
		new XError(d, "BadEncoding", ERBASE + 1, "encoding", me);
		new XError(d, "BadControl", ERBASE + 2, me);
		// PortNotify is the second event; VideoNotify at EVBASE + 0 is added last, with XProto.
		new XEventStub(d, "PortNotify", EVBASE + 1, me);
		/* create all class level stubs */
		new register(d, "QueryExtension", 0, true);
		new register(d, "QueryAdaptors", 1);
		new register(d, "QueryEncodings", 2);
		new register(d, "GrabPort", 3);
		new register(d, "PutVideo", 5);
		new register(d, "PutStill", 6);
		new register(d, "GetVideo", 7);
		new register(d, "GetStill", 8);
		new register(d, "StopVideo", 9);
		new register(d, "SelectVideoNotify", 10);
		new register(d, "SelectPortNotify", 11);
		new register(d, "QueryBestSize", 12);
		new register(d, "SetPortAttribute", 13);
		new register(d, "GetPortAttribute", 14);
		new register(d, "QueryPortAttributes", 15);
		new register(d, "ListImageFormats", 16);
		new register(d, "QueryImageAttributes", 17);
		new register(d, "PutImage", 18);
		new register(d, "ShmPutImage", 19);

		// UngrabPort and VideoNotify have no class here; the generic XProto shows them by name.
		d.currentPackage = "com.hcl.xdis.Xdis.";
		// Minor opcode 4 fills the gap between GrabPort 3 and PutVideo 5.
		new register(d, "XProto", "UngrabPort", 4, false);
		new XEventStub("XProto", d, "VideoNotify", EVBASE + 0, me);
	}
}
