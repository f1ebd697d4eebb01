package com.hcl.xdis.SYNC;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XEventStub;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xerrors.XError;

/**
 * No decoder classes exist for SYNC, so its requests and events are shown by name through the
 * generic XProto.
 */
public class SYNC extends XReqStub {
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
	public SYNC(String rn, int minor, boolean h) {
		super("XProto", x, rn, OPCODE, minor, me, h);
		intParm = minor;
	}

	public SYNC(String rn, int minor) {
		this(rn, minor, false);
	}

	public static void Register(Xdis d) {
		x = d;
		// The generic XProto lives in the Xdis package.
		d.currentPackage = "com.hcl.xdis.Xdis.";
		OPCODE = d.GetDummyOpcode();
		EVBASE = d.GetDummyEvents(EVCOUNT);
		ERBASE = d.GetDummyErrors(ERCOUNT);
		me = new Extension(d, "SYNC", OPCODE, ERBASE, ERCOUNT, EVBASE, EVCOUNT);

		new XError(d, "SyncBadCounter", ERBASE + 0, "counter", me);
		new XError(d, "SyncBadAlarm", ERBASE + 1, "alarm", me);

		new XEventStub("XProto", d, "SyncCounterNotify", EVBASE + 0, me);
		new XEventStub("XProto", d, "SyncAlarmNotify", EVBASE + 1, me);

		// Requests; the trailing true marks the body-less ones.
		new SYNC("SyncInitialize", 0);
		new SYNC("SyncListSystemCounters", 1, true);
		new SYNC("SyncCreateCounter", 2);
		new SYNC("SyncSetCounter", 3);
		new SYNC("SyncChangeCounter", 4);
		new SYNC("SyncQueryCounter", 5);
		new SYNC("SyncDestroyCounter", 6);
		new SYNC("SyncAwait", 7);
		new SYNC("SyncCreateAlarm", 8);
		new SYNC("SyncChangeAlarm", 9);
		new SYNC("SyncQueryAlarm", 10);
		new SYNC("SyncDestroyAlarm", 11);
		new SYNC("SyncSetPriority", 12);
		new SYNC("SyncGetPriority", 13);
		new SYNC("SyncCreateFence", 14);
		new SYNC("SyncTriggerFence", 15);
		new SYNC("SyncResetFence", 16);
		new SYNC("SyncDestroyFence", 17);
		new SYNC("SyncQueryFence", 18);
		new SYNC("SyncAwaitFence", 19);
	}
}
