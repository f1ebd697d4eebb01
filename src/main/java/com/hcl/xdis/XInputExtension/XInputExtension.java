/*
 * Registers the X Input extension at major opcode 142 along with its decoder entries: five error
 * codes from 148, fifteen event codes from 77, and request stubs for three minor opcodes. Errors
 * and events are tied to the Extension object me, and events are parsed by XInputExtensionEvent.
 * Requests name XInputExtensionreqs, which switches on intParm, the minor opcode given to the
 * constructor.
 */
package com.hcl.xdis.XInputExtension;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XEventStub;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xerrors.XError;

public class XInputExtension extends XReqStub {

    public static final int OPCODE = 142;
    static final int ERBASE = 148;
    static final int ERCOUNT = 5;
    static final int EVBASE = 77;
    static final int EVCOUNT = 15;
    public static Extension me;
    static Xdis x;
    static final String xiev = "XInputExtensionEvent";
    static final String xier = "XInputExtensionreqs";


    public XInputExtension(String s, int n) { this(s, n, false); }
    public XInputExtension(String s, int n, boolean headerOnly) {
	super(xier, x, s, OPCODE, n, XInputExtension.me, headerOnly);
	this.intParm = n;
    }

    public static void Register(Xdis X) {
	X.currentPackage = "com.hcl.xdis.XInputExtension.";
	XInputExtension.me = new Extension(X, "XInputExtension", OPCODE, ERBASE, ERCOUNT,
					   EVBASE, EVCOUNT);
	// Each error number is ERBASE plus its offset, so Device is 148 and Class is 152.
	new XError(X, "Device", ERBASE + 0, me);
	new XError(X, "Event",  ERBASE + 1, me);
	new XError(X, "Mode",   ERBASE + 2, me);
	new XError(X, "DeviceBusy", ERBASE + 3, me);
	new XError(X, "Class",  ERBASE + 4, me);
	// Event codes run from 77 to 91. XInputExtensionEvent recovers the offset by subtracting 77,
	// so this order must match its switch.
	new XEventStub(xiev, X, "DeviceValuator",    EVBASE + 0, me);
	new XEventStub(xiev, X, "DeviceKeyPress",    EVBASE + 1, me);
	new XEventStub(xiev, X, "DeviceKeyRelease",  EVBASE + 2, me);
	new XEventStub(xiev, X, "DeviceButtonPress", EVBASE + 3, me);
	new XEventStub(xiev, X, "DeviceButtonRelease", EVBASE + 4, me);
	new XEventStub(xiev, X, "DeviceMotionNotify", EVBASE + 5, me);
	new XEventStub(xiev, X, "DeviceFocusIn",     EVBASE + 6, me);
	new XEventStub(xiev, X, "DeviceFocusOut",    EVBASE + 7, me);
	new XEventStub(xiev, X, "ProximityIn",       EVBASE + 8, me);
	new XEventStub(xiev, X, "ProximityOut",      EVBASE + 9, me);
	new XEventStub(xiev, X, "DeviceStateNotify", EVBASE + 10, me);
	new XEventStub(xiev, X, "DeviceMappingNotify", EVBASE + 11, me);
	new XEventStub(xiev, X, "DeviceChangeNotify", EVBASE + 12, me);
	new XEventStub(xiev, X, "DeviceKeyStateNotify", EVBASE + 13, me);
	new XEventStub(xiev, X, "DeviceButtonStateNotify", EVBASE + 14, me);

	// x is assigned only here, after the errors and events but before any XInputExtension is
	// built, since the constructor hands the static x to its superclass.
	x = X;

	new XInputExtension("GetExtensionVersion", 1);
	new XInputExtension("SelectExtensionEvent", 6);
	new XInputExtension("GetSelectedExtensionEvents", 7);
	// ListInputDevices 2 and the other requests of generated.xinput are registered by
	// generated.xinput.register under this same Extension.
    }

}
