package com.hcl.xdis.DAMAGE;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XEventStub;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xerrors.XError;

/**
 * No decoder classes exist for DAMAGE, so its requests and events are shown by name through the
 * generic XProto.
 */
public class DAMAGE extends XReqStub {
	static int OPCODE;
	static int ERBASE;
	static final int ERCOUNT = 1;
	static int EVBASE;
	static final int EVCOUNT = 1;
	static Extension me;
	static Xdis x;

	/**
	 * The super call reads the statics x, OPCODE and me, so Register must set them first.
	 */
	public DAMAGE(String rn, int minor, boolean h) {
		super("XProto", x, rn, OPCODE, minor, me, h);
		intParm = minor;
	}

	public DAMAGE(String rn, int minor) {
		this(rn, minor, false);
	}

	public static void Register(Xdis d) {
		x = d;
		// The generic XProto lives in the Xdis package.
		d.currentPackage = "com.hcl.xdis.Xdis.";
		OPCODE = d.GetDummyOpcode();
		EVBASE = d.GetDummyEvents(EVCOUNT);
		ERBASE = d.GetDummyErrors(ERCOUNT);
		me = new Extension(d, "DAMAGE", OPCODE, ERBASE, ERCOUNT, EVBASE, EVCOUNT);

		new XError(d, "BadDamage", ERBASE + 0, "damage", me);

		new XEventStub("XProto", d, "DamageNotify", EVBASE + 0, me);

		// Requests; the trailing true marks the body-less ones.
		new DAMAGE("DamageQueryVersion", 0);
		new DAMAGE("DamageCreate", 1);
		new DAMAGE("DamageDestroy", 2);
		new DAMAGE("DamageSubtract", 3);
		new DAMAGE("DamageAdd", 4);
	}
}
