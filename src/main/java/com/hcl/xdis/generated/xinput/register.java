package com.hcl.xdis.generated.xinput;

import com.hcl.xdis.XInputExtension.XInputExtension;
import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;

/**
 * This class contains the code to register a package and class level stubs for
 * the X Input prototypes. The extension itself, with its events, errors and requests 1, 6
 * and 7, is registered once by XInputExtension.Register; the stubs here join that Extension.
 */
public final class register extends XReqStub {
	static int OPCODE;
	static Extension me;

	public register(Xdis diss, String name, int i, boolean h) {
		super(name, diss, name, OPCODE, i, me, h);
		intParm = i;
	}
	public register(Xdis diss, String name, int i) {
		this(diss, name, i, false);
	}
	public static void Register(Xdis d) {
		XInputExtension.Register(d);
		// OPCODE and me must be set before any stub is constructed, since the constructor passes
		// both to XReqStub.
		OPCODE = XInputExtension.OPCODE;
		me = XInputExtension.me;

		d.currentPackage = "com.hcl.xdis.generated.xinput.";
		/* create all class level stubs */
		new register(d, "ListInputDevices", 2, true);
		new register(d, "OpenDevice", 3);
		new register(d, "SetDeviceMode", 5);
		// SelectExtensionEvent 6 stays with XInputExtensionreqs, which shows the window as such.
		new register(d, "GrabDevice", 13);
		new register(d, "UngrabDevice", 14);
		new register(d, "GrabDeviceKey", 15);
		new register(d, "UngrabDeviceKey", 16);
		new register(d, "GrabDeviceButton", 17);
		new register(d, "UngrabDeviceButton", 18);
		new register(d, "SetDeviceFocus", 21);
		new register(d, "SetDeviceModifierMapping", 27);
		new register(d, "SetDeviceButtonMapping", 29);
		new register(d, "QueryDeviceState", 30);
		new register(d, "SendExtensionEvent", 31);
		new register(d, "SetDeviceValuators", 33);
	}
}
