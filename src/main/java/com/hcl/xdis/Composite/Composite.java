package com.hcl.xdis.Composite;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;

/**
 * No decoder classes exist for Composite, so its requests are shown by name through the
 * generic XProto.
 */
public class Composite extends XReqStub {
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
	public Composite(String rn, int minor, boolean h) {
		super("XProto", x, rn, OPCODE, minor, me, h);
		intParm = minor;
	}

	public Composite(String rn, int minor) {
		this(rn, minor, false);
	}

	public static void Register(Xdis d) {
		x = d;
		// The generic XProto lives in the Xdis package.
		d.currentPackage = "com.hcl.xdis.Xdis.";
		OPCODE = d.GetDummyOpcode();
		me = new Extension(d, "Composite", OPCODE, ERBASE, ERCOUNT, EVBASE, EVCOUNT);

		// Requests; the trailing true marks the body-less ones.
		new Composite("CompositeQueryVersion", 0);
		new Composite("CompositeRedirectWindow", 1);
		new Composite("CompositeRedirectSubwindows", 2);
		new Composite("CompositeUnredirectWindow", 3);
		new Composite("CompositeUnredirectSubwindows", 4);
		new Composite("CompositeCreateRegionFromBorderClip", 5);
		new Composite("CompositeNameWindowPixmap", 6);
		new Composite("CompositeGetOverlayWindow", 7);
		new Composite("CompositeReleaseOverlayWindow", 8);
	}
}
