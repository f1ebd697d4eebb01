/*
 * Registers the XFIXES extension with an Xdis instance. Register takes a dummy opcode and event
 * and error bases from d and builds the Extension. It then creates one error, two events and
 * thirty-five requests, minors 0 through 34. Every request stub is built with the class name
 * XProto, so each is shown by name only.
 */
package com.hcl.xdis.XFIXES;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XEventStub;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xerrors.XError;

/**
 * No decoder classes exist for XFIXES, so its requests and events are shown by name through the
 * generic XProto.
 */
public class XFIXES extends XReqStub {
	static int OPCODE;
	static int ERBASE;
	/**
	 * One error, BadRegion, at ERBASE + 0.
	 */
	static final int ERCOUNT = 1;
	static int EVBASE;
	/**
	 * Two events, at EVBASE + 0 and EVBASE + 1.
	 */
	static final int EVCOUNT = 2;
	static Extension me;
	static Xdis x;

	/**
	 * The super call reads the statics x, OPCODE and me, so Register must set them first.
	 */
	public XFIXES(String rn, int minor, boolean h) {
		super("XProto", x, rn, OPCODE, minor, me, h);
		intParm = minor;
	}

	public XFIXES(String rn, int minor) {
		this(rn, minor, false);
	}

	/**
	 * Order matters: x, OPCODE and me are assigned before the first constructor runs, because its
	 * super call reads them.
	 */
	public static void Register(Xdis d) {
		x = d;
		// The generic XProto lives in the Xdis package.
		d.currentPackage = "com.hcl.xdis.Xdis.";
		OPCODE = d.GetDummyOpcode();
		EVBASE = d.GetDummyEvents(EVCOUNT);
		ERBASE = d.GetDummyErrors(ERCOUNT);
		me = new Extension(d, "XFIXES", OPCODE, ERBASE, ERCOUNT, EVBASE, EVCOUNT);

		new XError(d, "BadRegion", ERBASE + 0, "region", me);

		new XEventStub("XProto", d, "XFixesSelectionNotify", EVBASE + 0, me);
		new XEventStub("XProto", d, "XFixesCursorNotify", EVBASE + 1, me);

		// Requests; the trailing true marks the body-less ones.
		new XFIXES("XFixesQueryVersion", 0);
		new XFIXES("XFixesChangeSaveSet", 1);
		new XFIXES("XFixesSelectSelectionInput", 2);
		new XFIXES("XFixesSelectCursorInput", 3);
		// Minors 4, 25 and 34 pass true for h; the rest use the two-argument form, which passes
		// false.
		new XFIXES("XFixesGetCursorImage", 4, true);
		new XFIXES("XFixesCreateRegion", 5);
		new XFIXES("XFixesCreateRegionFromBitmap", 6);
		new XFIXES("XFixesCreateRegionFromWindow", 7);
		new XFIXES("XFixesCreateRegionFromGC", 8);
		new XFIXES("XFixesCreateRegionFromPicture", 9);
		new XFIXES("XFixesDestroyRegion", 10);
		new XFIXES("XFixesSetRegion", 11);
		new XFIXES("XFixesCopyRegion", 12);
		new XFIXES("XFixesUnionRegion", 13);
		new XFIXES("XFixesIntersectRegion", 14);
		new XFIXES("XFixesSubtractRegion", 15);
		new XFIXES("XFixesInvertRegion", 16);
		new XFIXES("XFixesTranslateRegion", 17);
		new XFIXES("XFixesRegionExtents", 18);
		new XFIXES("XFixesFetchRegion", 19);
		new XFIXES("XFixesSetGCClipRegion", 20);
		new XFIXES("XFixesSetWindowShapeRegion", 21);
		new XFIXES("XFixesSetPictureClipRegion", 22);
		new XFIXES("XFixesSetCursorName", 23);
		new XFIXES("XFixesGetCursorName", 24);
		new XFIXES("XFixesGetCursorImageAndName", 25, true);
		new XFIXES("XFixesChangeCursor", 26);
		new XFIXES("XFixesChangeCursorByName", 27);
		new XFIXES("XFixesExpandRegion", 28);
		new XFIXES("XFixesHideCursor", 29);
		new XFIXES("XFixesShowCursor", 30);
		new XFIXES("XFixesCreatePointerBarrier", 31);
		new XFIXES("XFixesDeletePointerBarrier", 32);
		new XFIXES("XFixesSetClientDisconnectMode", 33);
		new XFIXES("XFixesGetClientDisconnectMode", 34, true);
	}
}
