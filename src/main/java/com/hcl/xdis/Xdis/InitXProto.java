/*
 * Sets up an Xdis instance's protocol tables: init first fills identity translation arrays for the
 * core X request, event and error codes. It then creates one stub object per core request, error,
 * event and XDMCP message, and per font-server request, error and event, and finally registers
 * every extension. The stubs are not kept here, so they affect theXdis only through their own
 * constructors. Each group method sets theXdis.currentPackage before building its stubs. When
 * needVectors is set, each group ends by sorting its collected lists (XC3, XDM1, FS3 and each
 * extension's vectors) once all its members exist.
 */
package com.hcl.xdis.Xdis;

import com.hcl.xdis.FS.FSErrorStub;
import com.hcl.xdis.FS.FSEventStub;
import com.hcl.xdis.FS.FSReqStub;
import com.hcl.xdis.Xdmcp.XDMCPStub;
import com.hcl.xdis.Xerrors.XError;
import com.hcl.xdis.Xrequests.ConnectReply;

import java.util.Collections;

final class InitXProto {

	/**
	 * Fixed order: the translation tables are allocated before any stub is created, core groups
	 * come before extensions, and the three ThinXProxy registrations run last and only when
	 * isPrivileged() is true.
	 */
	static void init(final Xdis theXdis) {
		initTransTables(theXdis);
		InitXRequests(theXdis);
		InitXErrors(theXdis);
		InitXEvents(theXdis);
		InitXdmcp(theXdis);
		InitFS(theXdis);
		InitExtensions(theXdis);
		if (theXdis.isPrivileged()) {
			com.hcl.xdis.ThinXProxy.ThinXProxy.Register(theXdis);
			com.hcl.xdis.ThinXProxy6.ThinXProxy.Register(theXdis);
			com.hcl.xdis.ThinXProxy7.ThinXProxy.Register(theXdis);
		}
	}

	/**
	 * Each array maps a wire code to itself over the core range and leaves every other slot 0;
	 * e.g. XReqTrans[42] is 42, XReqTrans[120] and XReqTrans[126] are 0, and XReqTrans[127] is
	 * 127. A second call replaces the arrays rather than editing them.
	 */
	static void initTransTables(final Xdis theXdis) {
		theXdis.XReqTrans = new int[256];
		theXdis.XRevReqTrans = new int[256];
		int i;
		// The loop covers 1..119, including 36 and 37, which InitXRequests creates separately. 127
		// is set on its own because 120..126 stay 0.
		for (i = 1; i <= 119; ++i) {
			theXdis.XReqTrans[i] = i;
			theXdis.XRevReqTrans[i] = i;
		}
		theXdis.XReqTrans[127] = 127;
		theXdis.XRevReqTrans[127] = 127;
		
		// Only forward tables exist for events (128 slots) and errors (256 slots); events 2..34
		// and errors 1..17 match the codes created in InitXEvents and InitXErrors.
		theXdis.XEventTrans = new int[128];
		for (i = 2; i <= 34; ++i) {
			theXdis.XEventTrans[i] = i;
		}
		
		theXdis.XErrorTrans = new int[256];
		for (i = 1; i <= 17; ++i) {
			theXdis.XErrorTrans[i] = i;
		}
	}

	/**
	 * Each extension registers in this fixed order, and the three HCL_ThinX variants only when
	 * isPrivileged() is true. The generated register call runs after the hand-written ones.
	 */
	private static void InitExtensions(final Xdis theXdis) {
		com.hcl.xdis.BIGREQUESTS.BIGREQUESTS.Register(theXdis);
		com.hcl.xdis.SHAPE.SHAPE.Register(theXdis);
		com.hcl.xdis.XTEST.XTEST.Register(theXdis);
		com.hcl.xdis.XTestExtension1.XTestExtension1.Register(theXdis);
		com.hcl.xdis.GLX.GLX.Register(theXdis);
		com.hcl.xdis.HCLDOSACCESS.HCLDOSACCESS.Register(theXdis);
		com.hcl.xdis.SYNC.SYNC.Register(theXdis);
		com.hcl.xdis.XPRINT.XPRINT.Register(theXdis);
		com.hcl.xdis.APPGROUP.APPGROUP.Register(theXdis);
		com.hcl.xdis.SECURITY.SECURITY.Register(theXdis);
		com.hcl.xdis.HCLMISC.HCLMISC.Register(theXdis);
		com.hcl.xdis.XCMISC.XCMISC.Register(theXdis);
		com.hcl.xdis.MITSHM.MITSHM.Register(theXdis);
		com.hcl.xdis.RECORD.RECORD.Register(theXdis);
		com.hcl.xdis.DOUBLEBUFFER.DOUBLEBUFFER.Register(theXdis);
		com.hcl.xdis.LBX.LBX.Register(theXdis);
		if (theXdis.isPrivileged()) {
			com.hcl.xdis.HCL_ThinX.HCL_ThinX.Register(theXdis);
			com.hcl.xdis.HCL_ThinX6.HCL_ThinX.Register(theXdis);
			com.hcl.xdis.HCL_ThinX7.HCL_ThinX.Register(theXdis);
		}
		com.hcl.xdis.EVI.EVI.Register(theXdis);
		com.hcl.xdis.CUP.CUP.Register(theXdis);
		com.hcl.xdis.MITSUNDRY.MITSUNDRY.Register(theXdis);
		com.hcl.xdis.render.render.Register(theXdis);
		
		com.hcl.xdis.DAMAGE.DAMAGE.Register(theXdis);
		com.hcl.xdis.XFIXES.XFIXES.Register(theXdis);
		com.hcl.xdis.Composite.Composite.Register(theXdis);
		com.hcl.xdis.XKEYBOARD.XKEYBOARD.Register(theXdis);
		com.hcl.xdis.MultiBuffering.MultiBuffering.Register(theXdis);
		com.hcl.xdis.XINERAMA.XINERAMA.Register(theXdis);
		com.hcl.xdis.XF86Misc.XF86Misc.Register(theXdis);
		com.hcl.xdis.Freedom.Freedom.Register(theXdis);
		com.hcl.xdis.ExceedFreedom.ExceedFreedom.Register(theXdis);
		com.hcl.xdis.XF86Bigfont.XF86Bigfont.Register(theXdis);
		
		com.hcl.xdis.SUN_OVL.SUN_OVL.Register(theXdis);

		com.hcl.xdis.generated.register.InitExtensions(theXdis);

		// The sort runs only after every Register call, including the generated ones, so each
		// extension's requestVec, eventVec and errorVec end in natural order whatever order they
		// were filled in.
		if (theXdis.needVectors) {
			for (Extension ext : theXdis.GetExtensionList()) {
				Collections.sort(ext.requestVec);
				Collections.sort(ext.eventVec);
				Collections.sort(ext.errorVec);
			}
		}
	}

	/**
	 * connRep is created before any request stub. Opcodes 1..119, except 36 and 37, are built
	 * while currentPackage names the Xrequests package. The leading-string constructor lets
	 * opcodes share one argument: MapWindow through UnmapSubwindows pass "SingleWINDOW",
	 * UngrabKeyboard passes "UngrabPointer", PolyLine passes "PolyPoint", the two fill requests
	 * pass "PolyRectangle" and "PolyArc", and the colormap install pair passes "SingleCOLORMAP".
	 */
	private static void InitXRequests(final Xdis theXdis) {
		theXdis.connRep = new ConnectReply(theXdis);
		theXdis.currentPackage = "com.hcl.xdis.Xrequests.";
		new XReqStub(theXdis, "CreateWindow", 1);
		new XReqStub(theXdis, "ChangeWindowAttributes", 2);
		new XReqStub(theXdis, "GetWindowAttributes", 3);
		new XReqStub(theXdis, "DestroyWindow", 4);
		new XReqStub(theXdis, "DestroySubwindow", 5);
		new XReqStub(theXdis, "ChangeSaveSet", 6);
		new XReqStub(theXdis, "ReparentWindow", 7);
		new XReqStub("SingleWINDOW", theXdis, "MapWindow", 8);
		new XReqStub("SingleWINDOW", theXdis, "MapSubwindows", 9);
		new XReqStub("SingleWINDOW", theXdis, "UnmapWindow", 10);
		new XReqStub("SingleWINDOW", theXdis, "UnmapSubwindows", 11);
		new XReqStub(theXdis, "ConfigureWindow", 12);
		new XReqStub(theXdis, "CirculateWindow", 13);
		new XReqStub(theXdis, "GetGeometry", 14);
		new XReqStub(theXdis, "QueryTree", 15);
		new XReqStub(theXdis, "InternAtom", 16);
		new XReqStub(theXdis, "GetAtomName", 17);
		new XReqStub(theXdis, "ChangeProperty", 18);
		new XReqStub(theXdis, "DeleteProperty", 19);
		new XReqStub(theXdis, "GetProperty", 20);
		new XReqStub(theXdis, "ListProperties", 21);
		new XReqStub(theXdis, "SetSelectionOwner", 22);
		new XReqStub(theXdis, "GetSelectionOwner", 23);
		new XReqStub(theXdis, "ConvertSelection", 24);
		new XReqStub(theXdis, "SendEvent", 25);
		new XReqStub(theXdis, "GrabPointer", 26);
		new XReqStub(theXdis, "UngrabPointer", 27);
		new XReqStub(theXdis, "GrabButton", 28);
		new XReqStub(theXdis, "UngrabButton", 29);
		new XReqStub(theXdis, "ChangeActivePointerGrab", 30);
		new XReqStub(theXdis, "GrabKeyboard", 31);
		new XReqStub("UngrabPointer", theXdis, "UngrabKeyboard", 32);
		new XReqStub(theXdis, "GrabKey", 33);
		new XReqStub(theXdis, "UngrabKey", 34);
		new XReqStub(theXdis, "AllowEvents", 35);
		new XReqStub(theXdis, "QueryPointer", 38);
		new XReqStub(theXdis, "GetMotionEvents", 39);
		new XReqStub(theXdis, "TranslateCoordinates", 40);
		new XReqStub(theXdis, "WarpPointer", 41);
		new XReqStub(theXdis, "SetInputFocus", 42);
		// A trailing true is passed only for GetInputFocus, QueryKeymap, GetFontPath,
		// ListExtensions, the Get*Control, GetScreenSaver, ListHosts and Get*Mapping requests, and
		// the three XProto stubs below.
		new XReqStub(theXdis, "GetInputFocus", 43, true);
		new XReqStub(theXdis, "QueryKeymap", 44, true);
		new XReqStub(theXdis, "OpenFont", 45);
		new XReqStub(theXdis, "CloseFont", 46);
		new XReqStub(theXdis, "QueryFont", 47);
		new XReqStub(theXdis, "QueryTextExtents", 48);
		new XReqStub(theXdis, "ListFonts", 49);
		new XReqStub(theXdis, "ListFontsWithXInfo", 50);
		new XReqStub(theXdis, "SetFontPath", 51);
		new XReqStub(theXdis, "GetFontPath", 52, true);
		new XReqStub(theXdis, "CreatePixmap", 53);
		new XReqStub(theXdis, "FreePixmap", 54);
		new XReqStub(theXdis, "CreateGC", 55);
		new XReqStub(theXdis, "ChangeGC", 56);
		new XReqStub(theXdis, "CopyGC", 57);
		new XReqStub(theXdis, "SetDashes", 58);
		new XReqStub(theXdis, "SetClipRectangles", 59);
		new XReqStub(theXdis, "FreeGC", 60);
		new XReqStub(theXdis, "ClearArea", 61);
		new XReqStub(theXdis, "CopyArea", 62);
		new XReqStub(theXdis, "CopyPlane", 63);
		new XReqStub(theXdis, "PolyPoint", 64);
		new XReqStub("PolyPoint", theXdis, "PolyLine", 65);
		new XReqStub(theXdis, "PolySegment", 66);
		new XReqStub(theXdis, "PolyRectangle", 67);
		new XReqStub(theXdis, "PolyArc", 68);
		new XReqStub(theXdis, "FillPoly", 69);
		new XReqStub("PolyRectangle", theXdis, "PolyFillRectangle", 70);
		new XReqStub("PolyArc", theXdis, "PolyFillArc", 71);
		new XReqStub(theXdis, "PutImage", 72);
		new XReqStub(theXdis, "GetImage", 73);
		new XReqStub(theXdis, "PolyText8", 74);
		new XReqStub(theXdis, "PolyText16", 75);
		new XReqStub(theXdis, "ImageText8", 76);
		new XReqStub(theXdis, "ImageText16", 77);
		new XReqStub(theXdis, "CreateColormap", 78);
		new XReqStub(theXdis, "FreeColormap", 79);
		new XReqStub(theXdis, "CopyColormapAndFree", 80);
		new XReqStub("SingleCOLORMAP", theXdis, "InstallColormap", 81);
		new XReqStub("SingleCOLORMAP", theXdis, "UninstallColormap", 82);
		new XReqStub(theXdis, "ListInstalledColormaps", 83);
		new XReqStub(theXdis, "AllocColor", 84);
		new XReqStub(theXdis, "AllocNamedColor", 85);
		new XReqStub(theXdis, "AllocColorCells", 86);
		new XReqStub(theXdis, "AllocColorPlanes", 87);
		new XReqStub(theXdis, "FreeColors", 88);
		new XReqStub(theXdis, "StoreColors", 89);
		new XReqStub(theXdis, "StoreNamedColor", 90);
		new XReqStub(theXdis, "QueryColors", 91);
		new XReqStub(theXdis, "LookupColor", 92);
		new XReqStub(theXdis, "CreateCursor", 93);
		new XReqStub(theXdis, "CreateGlyphCursor", 94);
		new XReqStub(theXdis, "FreeCursor", 95);
		new XReqStub(theXdis, "RecolorCursor", 96);
		new XReqStub(theXdis, "QueryBestSize", 97);
		new XReqStub(theXdis, "QueryExtension", 98);
		new XReqStub(theXdis, "ListExtensions", 99, true);
		new XReqStub(theXdis, "ChangeKeyboardMapping", 100);
		new XReqStub(theXdis, "GetKeyboardMapping", 101);
		new XReqStub(theXdis, "ChangeKeyboardControl", 102);
		new XReqStub(theXdis, "GetKeyboardControl", 103, true);
		new XReqStub(theXdis, "Bell", 104);
		new XReqStub(theXdis, "ChangePointerControl", 105);
		new XReqStub(theXdis, "GetPointerControl", 106, true);
		new XReqStub(theXdis, "SetScreenSaver", 107);
		new XReqStub(theXdis, "GetScreenSaver", 108, true);
		new XReqStub(theXdis, "ChangeHosts", 109);
		new XReqStub(theXdis, "ListHosts", 110, true);
		new XReqStub(theXdis, "SetAccessControl", 111);
		new XReqStub(theXdis, "SetCloseDownMode", 112);
		new XReqStub(theXdis, "KillClient", 113);
		new XReqStub(theXdis, "RotateProperties", 114);
		new XReqStub(theXdis, "ForceScreenSaver", 115);
		new XReqStub(theXdis, "SetPointerMapping", 116);
		new XReqStub(theXdis, "GetPointerMapping", 117, true);
		new XReqStub(theXdis, "SetModifierMapping", 118);
		new XReqStub(theXdis, "GetModifierMapping", 119, true);

		// This reassignment must come before the three XProto stubs, so that 36, 37 and 127 are
		// built under the Xdis package rather than Xrequests.
		theXdis.currentPackage = "com.hcl.xdis.Xdis.";
		new XReqStub("XProto", theXdis, "GrabServer", 36, true);
		new XReqStub("XProto", theXdis, "UngrabServer", 37, true);
		new XReqStub("XProto", theXdis, "NoOperation", 127, true);

		// XC3 index 0 is sorted here, index 2 in InitXErrors and index 1 in InitXEvents, each
		// after that group's constructors have run.
		if (theXdis.needVectors) {
			Collections.sort(theXdis.XC3.get(0));
		}
	}

	/**
	 * Errors 1..17 are created; only resource, atom and value errors get a fourth message
	 * argument. currentPackage is not reset here, so it still holds the Xdis package left by
	 * InitXRequests while these run.
	 */
	private static void InitXErrors(final Xdis theXdis) {
		new XError(theXdis, "Request", 1);
		new XError(theXdis, "Value", 2, "bad value");
		new XError(theXdis, "Window", 3, "bad resource id");
		new XError(theXdis, "Pixmap", 4, "bad resource id");
		new XError(theXdis, "Atom", 5, "bad atom id");
		new XError(theXdis, "Cursor", 6, "bad resource id");
		new XError(theXdis, "Font", 7, "bad resource id");
		new XError(theXdis, "Match", 8);
		new XError(theXdis, "Drawable", 9, "bad resource id");
		new XError(theXdis, "Access", 10);
		new XError(theXdis, "Alloc", 11);
		new XError(theXdis, "Colormap", 12, "bad resource id");
		new XError(theXdis, "GContext", 13, "bad resource id");
		new XError(theXdis, "IDChoice", 14, "bad resource id");
		new XError(theXdis, "Name", 15);
		new XError(theXdis, "Length", 16);
		new XError(theXdis, "Implementation", 17);
		
		if (theXdis.needVectors) {
			Collections.sort(theXdis.XC3.get(2));
		}
	}

	/**
	 * Key, button, motion and crossing events all pass "KeyType". intParm is then set on the
	 * returned stub: 3 for ButtonPress and ButtonRelease, 1 for MotionNotify and 2 for EnterNotify
	 * and LeaveNotify. KeyPress and KeyRelease are left unchanged. Because the assignment follows
	 * construction, the constructor sees none of these values.
	 */
	private static void InitXEvents(final Xdis theXdis) {
		theXdis.currentPackage = "com.hcl.xdis.Xevents.";
		new XEventStub("KeyType", theXdis, "KeyPress", 2);
		new XEventStub("KeyType", theXdis, "KeyRelease", 3);
		XEventStub eventStub = new XEventStub("KeyType", theXdis, "ButtonPress", 4);
		eventStub.intParm = 3;
		eventStub = new XEventStub("KeyType", theXdis, "ButtonRelease", 5);
		eventStub.intParm = 3;
		eventStub = new XEventStub("KeyType", theXdis, "MotionNotify", 6);
		eventStub.intParm = 1;
		eventStub = new XEventStub("KeyType", theXdis, "EnterNotify", 7);
		eventStub.intParm = 2;
		eventStub = new XEventStub("KeyType", theXdis, "LeaveNotify", 8);
		eventStub.intParm = 2;
		new XEventStub("FocusType", theXdis, "FocusIn", 9);
		new XEventStub("FocusType", theXdis, "FocusOut", 10);
		new XEventStub(theXdis, "KeymapNotify", 11);
		new XEventStub(theXdis, "Expose", 12);
		new XEventStub(theXdis, "GraphicsExposure", 13);
		new XEventStub(theXdis, "NoExposure", 14);
		new XEventStub(theXdis, "VisibilityNotify", 15);
		new XEventStub(theXdis, "CreateNotify", 16);
		new XEventStub(theXdis, "DestroyNotify", 17);
		new XEventStub(theXdis, "UnmapNotify", 18);
		new XEventStub(theXdis, "MapNotify", 19);
		new XEventStub(theXdis, "MapRequest", 20);
		new XEventStub(theXdis, "ReparentNotify", 21);
		new XEventStub(theXdis, "ConfigureNotify", 22);
		new XEventStub(theXdis, "ConfigureRequest", 23);
		new XEventStub(theXdis, "GravityNotify", 24);
		new XEventStub(theXdis, "ResizeRequest", 25);
		// CirculateRequest passes "CirculateNotify" as its leading argument, so the two stubs
		// differ only by stringParm: "event" for the notify and "parent" for the request.
		XEventStub ceStub = new XEventStub(theXdis, "CirculateNotify", 26);
		ceStub.stringParm = "event";
		ceStub = new XEventStub("CirculateNotify", theXdis, "CirculateRequest", 27);
		ceStub.stringParm = "parent";
		new XEventStub(theXdis, "PropertyNotify", 28);
		new XEventStub(theXdis, "SelectionClear", 29);
		new XEventStub(theXdis, "SelectionRequest", 30);
		new XEventStub(theXdis, "SelectionNotify", 31);
		new XEventStub(theXdis, "ColormapNotify", 32);
		new XEventStub(theXdis, "ClientMessage", 33);
		new XEventStub(theXdis, "MappingNotify", 34);

		if (theXdis.needVectors) {
			Collections.sort(theXdis.XC3.get(1));
		}
	}

	/**
	 * XDMCP opcodes 1..14 are created; BroadcastQuery and IndirectQuery pass "Query" as their
	 * leading argument. XDM1 is a single list, sorted once.
	 */
	private static void InitXdmcp(final Xdis theXdis) {
		theXdis.currentPackage = "com.hcl.xdis.Xdmcp.";
		new XDMCPStub("Query", theXdis, "BroadcastQuery", 1);
		new XDMCPStub(theXdis, "Query", 2);
		new XDMCPStub("Query", theXdis, "IndirectQuery", 3);
		new XDMCPStub(theXdis, "ForwardQuery", 4);
		new XDMCPStub(theXdis, "Willing", 5);
		new XDMCPStub(theXdis, "Unwilling", 6);
		new XDMCPStub(theXdis, "Request", 7);
		new XDMCPStub(theXdis, "Accept", 8);
		new XDMCPStub(theXdis, "Decline", 9);
		new XDMCPStub(theXdis, "Manage", 10);
		new XDMCPStub(theXdis, "Refuse", 11);
		new XDMCPStub(theXdis, "Failed", 12);
		new XDMCPStub(theXdis, "KeepAlive", 13);
		new XDMCPStub(theXdis, "Alive", 14);

		if (theXdis.needVectors) {
			Collections.sort(theXdis.XDM1);
		}

	}

	/**
	 * Requests, then errors, then events are created, all under the FS package. reqStub is reused,
	 * so each field assignment must directly follow the construction it belongs to. The two
	 * OpenConnection stubs share one leading argument and carry their own opcode in intParm.
	 * ListCatalogues and ListFonts both pass "FSList" and differ by stringParm and intParm
	 * ("catalogue:"/3 versus "font:"/13). The 8 and 16 variants of QueryXExtents and QueryXBitmaps
	 * set intParm to their opcode.
	 */
	private static void InitFS(final Xdis theXdis) {
		theXdis.currentPackage = "com.hcl.xdis.FS.";
		FSReqStub reqStub = new FSReqStub("OpenConnection", theXdis, "OpenConnectionLSB", 0x6C);
		reqStub.intParm = 0x6C;
		reqStub = new FSReqStub("OpenConnection", theXdis, "OpenConnectionMSB", 0x42);
		reqStub.intParm = 0x42;
		reqStub = new FSReqStub("FSProto", theXdis, "NoOp", 0);
		reqStub.headerOnly = true;
		reqStub = new FSReqStub("FSListExtensions", theXdis, "ListExtensions", 1);
		reqStub.headerOnly = true;
		reqStub.stringParm = "extension";
		reqStub = new FSReqStub(theXdis, "QueryExtension", 2);
		reqStub = new FSReqStub("FSList", theXdis, "ListCatalogues", 3);
		reqStub.stringParm = "catalogue:";
		reqStub.intParm = 3;
		reqStub = new FSReqStub(theXdis, "SetCatalogues", 4);
		reqStub = new FSReqStub("FSListExtensions", theXdis, "GetCatalogues", 5);
		reqStub.headerOnly = true;
		reqStub.stringParm = "catalogue";
		reqStub = new FSReqStub(theXdis, "SetEventMask", 6);
		reqStub = new FSReqStub(theXdis, "GetEventMask", 7);
		reqStub = new FSReqStub(theXdis, "CreateAC", 8);
		reqStub = new FSReqStub("FSAC1", theXdis, "FreeAC", 9);
		reqStub = new FSReqStub("FSAC1", theXdis, "SetAuthorization", 10);
		reqStub = new FSReqStub(theXdis, "SetResolution", 11);
		reqStub = new FSReqStub(theXdis, "GetResolution", 12);
		reqStub.headerOnly = true;
		reqStub = new FSReqStub("FSList", theXdis, "ListFonts", 13);
		reqStub.stringParm = "font:";
		reqStub.intParm = 13;
		reqStub = new FSReqStub(theXdis, "ListFontsWithXInfo", 14);
		reqStub = new FSReqStub(theXdis, "OpenBitmapFont", 15);
		reqStub = new FSReqStub(theXdis, "QueryXInfo", 16);
		reqStub = new FSReqStub("FSQueryXExtents", theXdis, "QueryXExtents8", 17);
		reqStub.intParm = 17;
		reqStub = new FSReqStub("FSQueryXExtents", theXdis, "QueryXExtents16", 18);
		reqStub.intParm = 18;
		reqStub = new FSReqStub("FSQueryXBitmaps", theXdis, "QueryXBitmaps8", 19);
		reqStub.intParm = 19;
		reqStub = new FSReqStub("FSQueryXBitmaps", theXdis, "QueryXBitmaps16", 20);
		reqStub.intParm = 20;
		reqStub = new FSReqStub(theXdis, "CloseFont", 21);

		// Error codes 0..11 are created. Request, Name, Alloc and Implementation pass null as the
		// message, while the others pass a short label with a varying third argument.
		new FSErrorStub(theXdis, "Request", 0, 0, null);
		new FSErrorStub(theXdis, "Format", 1, 1, "bad format");
		new FSErrorStub(theXdis, "Font", 2, 2, "bad font id");
		new FSErrorStub(theXdis, "Range", 3, 4, "bad range");
		new FSErrorStub(theXdis, "EventMask", 4, 5, "event mask");
		new FSErrorStub(theXdis, "AccessContext", 5, 2, "access context");
		new FSErrorStub(theXdis, "IDChoice", 6, 2, "bad font id");
		new FSErrorStub(theXdis, "Name", 7, 0, null);
		new FSErrorStub(theXdis, "Resolution", 8, 3, "resolution");
		new FSErrorStub(theXdis, "Alloc", 9, 0, null);
		new FSErrorStub(theXdis, "Length", 10, 2, "bad length");
		new FSErrorStub(theXdis, "Implementation", 11, 0, null);

		// Event codes 0..2 are created; only KeepAlive passes false.
		new FSEventStub(theXdis, "KeepAlive", 0, false);
		new FSEventStub(theXdis, "CatalogueListNotify", 1, true);
		new FSEventStub(theXdis, "FontListNotify", 2, true);

		// FS3 holds three lists, indexes 0..2, and all are sorted after every FS request, error
		// and event stub exists.
		if (theXdis.needVectors) {
			for (int j = 0; j < 3; ++j) {
				Collections.sort(theXdis.FS3.get(j));
			}
		}

	}
}
