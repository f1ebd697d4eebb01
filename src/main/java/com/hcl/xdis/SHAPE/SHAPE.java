/*
 * Registers the SHAPE extension with an Xdis instance. Register stores the extension record and
 * the Xdis in statics and sets the package prefix. It then adds one ShapeNotify event stub and
 * nine request stubs, numbered 0 to 8. The constructors read those statics, so they must be
 * assigned before any SHAPE is created.
 */
package com.hcl.xdis.SHAPE;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XEventStub;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;

public class SHAPE extends XReqStub {
	private static final int OPCODE = 0x81;
	public static final int ERBASE = 0;
	private static final int ERCOUNT = 0;
	public static final int EVBASE = 64;
	private static final int EVCOUNT = 1; // ShapeNotify
	static Extension me;
	static Xdis x;

	public SHAPE(String rn, int opt, boolean eventstoo) {
		super(rn, x, rn, OPCODE, opt, me, eventstoo);
	}

	public SHAPE(String rn, int opt) {
		// The two-argument form passes false for eventstoo; in Register, only ShapeQueryVersion
		// passes true.
		this(rn, opt, false);
	}

	public static void Register(Xdis local) {
		me = new Extension(local,"SHAPE",OPCODE,ERBASE,ERCOUNT,EVBASE,EVCOUNT);
		x = local;
		local.currentPackage = "com.hcl.xdis.SHAPE.";
		// EVBASE+0 gives 64, the code of the only event that EVCOUNT allows.
		new XEventStub(local, "ShapeNotify", EVBASE+0, me);

		// Requests:
		new SHAPE("ShapeQueryVersion", 0, true);
		new SHAPE("ShapeRectangles", 1);
		new SHAPE("ShapeMask", 2);
		new SHAPE("ShapeCombine", 3);
		new SHAPE("ShapeOffset", 4);
		new SHAPE("ShapeQueryExtents", 5);
		new SHAPE("ShapeSelectInput", 6);
		new SHAPE("ShapeInputSelected", 7);
		new SHAPE("ShapeGetRectangles", 8);
	}
}
