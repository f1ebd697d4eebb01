/*
 * Registers the Xprint extension, under the name XpExtension, with an Xdis instance. Register sets
 * currentPackage to the XPRINT package so that the handler name xp is looked up there. It takes a
 * dummy opcode and event and error bases, then registers two errors, two events and requests 0
 * through 24. Each request carries its minor in intParm for xp.
 */
package com.hcl.xdis.XPRINT;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XEventStub;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xerrors.XError;

/**
 * Every request goes to xp, which switches on intParm, the minor number.
 */
public class XPRINT extends XReqStub {
	static int OPCODE;
	static int ERBASE;
	static final int ERCOUNT = 2;
	static int EVBASE;
	static final int EVCOUNT = 2;
	static Extension me;
	static Xdis x;

	/**
	 * The super call reads the statics x, OPCODE and me, so Register must set them first.
	 */
	public XPRINT(String rn, int minor, boolean h) {
		// Unlike the XProto-based registrars, every request is routed to the class named xp.
		super("xp", x, rn, OPCODE, minor, me, h);
		intParm = minor;
	}

	public XPRINT(String rn, int minor) {
		this(rn, minor, false);
	}

	public static void Register(Xdis d) {
		x = d;
		d.currentPackage = "com.hcl.xdis.XPRINT.";
		OPCODE = d.GetDummyOpcode();
		EVBASE = d.GetDummyEvents(EVCOUNT);
		ERBASE = d.GetDummyErrors(ERCOUNT);
		me = new Extension(d, "XpExtension", OPCODE, ERBASE, ERCOUNT, EVBASE, EVCOUNT);

		new XError(d, "XPBadContext", ERBASE + 0, "context", me);
		new XError(d, "XPBadSequence", ERBASE + 1, me);

		// These events use the XEventStub form that takes no class name.
		new XEventStub(d, "PrintNotify", EVBASE + 0, me);
		new XEventStub(d, "AttributeNotify", EVBASE + 1, me);

		// Requests; the trailing true marks the body-less ones.
		new XPRINT("PrintQueryVersion", 0, true);
		new XPRINT("PrintGetPrinterList", 1);
		new XPRINT("PrintCreateContext", 2);
		new XPRINT("PrintSetContext", 3);
		new XPRINT("PrintGetContext", 4, true);
		new XPRINT("PrintDestroyContext", 5);
		new XPRINT("PrintGetScreenOfContext", 6, true);
		new XPRINT("PrintStartJob", 7);
		new XPRINT("PrintEndJob", 8);
		new XPRINT("PrintStartDoc", 9);
		new XPRINT("PrintEndDoc", 10);
		new XPRINT("PrintPutDocumentData", 11);
		new XPRINT("PrintGetDocumentData", 12);
		new XPRINT("PrintStartPage", 13);
		new XPRINT("PrintEndPage", 14);
		new XPRINT("PrintSelectInput", 15);
		new XPRINT("PrintInputSelected", 16);
		new XPRINT("PrintGetAttributes", 17);
		new XPRINT("PrintSetAttributes", 18);
		new XPRINT("PrintGetOneAttributes", 19);
		new XPRINT("PrintRehashPrinterList", 20, true);
		new XPRINT("PrintGetPageDimensions", 21);
		new XPRINT("PrintQueryScreens", 22, true);
		new XPRINT("PrintSetImageResolution", 23);
		new XPRINT("PrintGetImageResolution", 24);
	}
}
