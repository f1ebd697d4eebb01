package com.hcl.xdis.XINERAMA;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;

/**
 * No decoder classes exist for XINERAMA, so its requests are shown by name through the
 * generic XProto.
 */
public class XINERAMA extends XReqStub {
	static int OPCODE;
	static final int ERBASE = 0;
	static final int ERCOUNT = 0;
	static final int EVBASE = 0;
	static final int EVCOUNT = 0;
	static Extension me;
	static Xdis x;

	/**
	 * The super call reads the statics x, OPCODE and me, so Register must set them first.
	 */
	public XINERAMA(String rn, int minor, boolean h) {
		super("XProto", x, rn, OPCODE, minor, me, h);
		intParm = minor;
	}

	public XINERAMA(String rn, int minor) {
		this(rn, minor, false);
	}

	public static void Register(Xdis d) {
		x = d;
		// The generic XProto lives in the Xdis package.
		d.currentPackage = "com.hcl.xdis.Xdis.";
		OPCODE = d.GetDummyOpcode();
		me = new Extension(d, "XINERAMA", OPCODE, ERBASE, ERCOUNT, EVBASE, EVCOUNT);

		// Requests; the trailing true marks the body-less ones.
		new XINERAMA("XineramaQueryVersion", 0);
		new XINERAMA("XineramaGetState", 1);
		new XINERAMA("XineramaGetScreenCount", 2);
		new XINERAMA("XineramaGetScreenSize", 3);
		new XINERAMA("XineramaIsActive", 4, true);
		new XINERAMA("XineramaQueryScreens", 5, true);
	}
}
