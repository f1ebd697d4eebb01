package com.hcl.xdis.XTestExtension1;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XEventStub;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;

//
//   A dummy extension to test the basic machinery of extension support

public class XTestExtension1 extends XReqStub {

	/**
	 * Major opcode. Extension rejects values outside 128..255 and any opcode already registered.
	 */
	static final int OPCODE = 131;

	/**
	 * Covers events 65 and 66, since 65 + 2 = 67 stays within Extension's limit of 128.
	 */
	static final int EVBASE = 65;
	static final int EVCOUNT = 2;

	/**
	 * A zero error count makes Extension skip its error range and overlap checks.
	 */
	static final int ERBASE = 0;
	static final int ERCOUNT = 0;

	static Extension me;
	static Xdis x;

	/**
	 * The super call reads the static x and me, so Register must assign both before building any
	 * instance.
	 */
	public XTestExtension1(String extname, int reqn) {
		super(extname, XTestExtension1.x, extname, XTestExtension1.OPCODE, reqn, XTestExtension1.me);
	}

	public static void Register(Xdis xdis) {
		// -------------------------------------------------------
		// Create extension descriptor record
		// -------------------------------------------------------
		me = new Extension(xdis, "XTestExtension1", OPCODE, ERBASE, ERCOUNT, EVBASE, EVCOUNT);

		x = xdis;

		// -------------------------------------------------------
		// Create classes for each request code
		// -------------------------------------------------------
		xdis.currentPackage = "com.hcl.xdis.XTestExtension1.";
		new XTestExtension1("FakeInput", 1);
		new XTestExtension1("GetInput", 2);

		// -------------------------------------------------------
		// Create classes for each reply, error, and/or event code.
		// -------------------------------------------------------

		new XEventStub(xdis, "InputAction", EVBASE, me);

		// -------------------------------------------------------
		// Create classes for each shared (non-extension) request code
		// -------------------------------------------------------
		xdis.currentPackage = "com.hcl.xdis.Xdis.";
		// Shared requests 3 to 5 use the generic XProto class under the same major opcode as
		// OPCODE.
		new XReqStub("XProto", xdis, "StopInput", 131, 3, me);
		new XReqStub("XProto", xdis, "Reset", 131, 4, me);
		new XReqStub("XProto", xdis, "QueryInputSize", 131, 5, me);

		// -------------------------------------------------------
		// Create classes for each shared (non-extension) event code
		// -------------------------------------------------------
		xdis.currentPackage = "com.hcl.xdis.Xdis.";
		// 66 is the second event slot, EVBASE + 1.
		new XEventStub("XProto", xdis, "FakeAck", 66, me);
	}
}
