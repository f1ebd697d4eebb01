/*
 * Registers the ThinX extension with an Xdis decoder under a dummy opcode. It then creates one
 * HCL_ThinX request stub per ThinX minor request, each carrying the integer that thinx.XreqDis and
 * thinx.XrepDis switch on. Register must run before any stub is constructed, because every
 * constructor passes the static opcode, extension and Xdis fields to XReqStub at construction
 * time.
 */
package com.hcl.xdis.HCL_ThinX6;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;

public class HCL_ThinX extends XReqStub {

	/**
	 * Holds zero until Register stores the dummy opcode from the Xdis instance, and each stub
	 * copies whatever value it holds when constructed.
	 */
	static int OPCODE;
	static final int ERBASE = 0;
	static final int ERCOUNT = 0;
	static final int EVBASE = 0;
	static final int EVCOUNT = 0;
	/**
	 * Together with x, this stays null until Register assigns it, so a stub built before Register
	 * would hand null to XReqStub.
	 */
	static Extension me;
	static Xdis x;

	/**
	 * Passes "thinx" and the shared static opcode, extension and Xdis to XReqStub, along with the
	 * per-request name, integer and boolean flag.
	 */
	public HCL_ThinX(String _name, int _intParm, boolean _sends) {
		super("thinx", x, _name, OPCODE, _intParm, me, _sends);
		// Stores the request's integer in intParm after super returns, and the switch statements
		// in thinx dispatch on that value.
		intParm = _intParm;
	}

	public HCL_ThinX(String _name, int _intParm) {
		this(_name, _intParm, false);
	}

	/**
	 * The order matters: the opcode and package prefix are set first, then the extension and x,
	 * and only then are the stubs created that read all of them.
	 */
	public static void Register(Xdis xark) {
		OPCODE = xark.GetDummyOpcode();
		xark.currentPackage = "com.hcl.xdis.HCL_ThinX6.";
		me = new Extension(xark, "HCL_ThinX6", OPCODE, ERBASE, ERCOUNT, EVBASE,
				EVCOUNT);
		x = xark;
		// The second argument is the case value that thinx matches. Values 1 and 2 are also the
		// only ones XrepDis decodes replies for.
		new HCL_ThinX("ThinXQueryDesktop", 1, true);
		new HCL_ThinX("ThinXRegisterDevice", 2);
		new HCL_ThinX("ThinXAcceptDevice", 3, true);
		new HCL_ThinX("ThinXShutdown", 4, true);
		new HCL_ThinX("ThinXCalibrate", 5, true);
		new HCL_ThinX("ThinXPong", 6, true);
		new HCL_ThinX("ThinXKeyPress", 7);
		new HCL_ThinX("ThinXKeyRelease", 8);
		new HCL_ThinX("ThinXMouseMove", 9);
		new HCL_ThinX("ThinXExpose", 10);
		new HCL_ThinX("ThinXConfigNotify", 11);
		new HCL_ThinX("ThinXClientReady", 12, true);
		new HCL_ThinX("ThinXSuspend", 13, true);
		new HCL_ThinX("ThinXGetImage", 14);
		new HCL_ThinX("ThinXEvenAck", 15, true);
		new HCL_ThinX("ThinXOddAck", 16, true);
		new HCL_ThinX("ThinXEvenAckIdle", 17, true);
		new HCL_ThinX("ThinXOddAckIdle", 18, true);
		new HCL_ThinX("ThinXButton1Press", 19);
		new HCL_ThinX("ThinXButton2Press", 20);
		new HCL_ThinX("ThinXButton3Press", 21);
		new HCL_ThinX("ThinXButton4Press", 22);
		new HCL_ThinX("ThinXButton5Press", 23);
		new HCL_ThinX("ThinXButton1Release", 24);
		new HCL_ThinX("ThinXButton2Release", 25);
		new HCL_ThinX("ThinXButton3Release", 26);
		new HCL_ThinX("ThinXButton4Release", 27);
		new HCL_ThinX("ThinXButton5Release", 28);
		new HCL_ThinX("ThinXXdmcp", 29);
		new HCL_ThinX("ThinXResetServer", 30, true);
		new HCL_ThinX("ThinXTraceOn", 31, true);
		new HCL_ThinX("ThinXTraceOff", 32, true);
		new HCL_ThinX("ThinXCopy", 33, true);
		new HCL_ThinX("ThinXPaste", 34);
		new HCL_ThinX("ThinXInsertTraceComment", 35);
		new HCL_ThinX("ThinXStartRemoteCommandReq", 36);
		new HCL_ThinX("ThinXStartupUserPromptReply", 37);
		new HCL_ThinX("ThinXRequest", 38);
		// The numbering has gaps (39, 41, 46, 47, 52 and 53 get no stub), so those values never
		// reach the thinx switch through these stubs.
		new HCL_ThinX("ThinXConfigureNotify", 40);
		new HCL_ThinX("ThinXAutoCopy", 42, true);
		new HCL_ThinX("ThinXKeyPress2", 43);
		new HCL_ThinX("ThinXKeyRelease2", 44);
		new HCL_ThinX("ThinXCloseWindowRequest", 45);
		new HCL_ThinX("ThinXCacheNotify", 48);
		new HCL_ThinX("ThinXCopyXSel", 49);
		new HCL_ThinX("ThinXWmNotify", 50);
		new HCL_ThinX("ThinXGLXReply", 51);
		new HCL_ThinX("ThinXWindowCopyRect", 54);
		new HCL_ThinX("ThinXLayersInfo", 55);
		new HCL_ThinX("ThinXClearXSelection", 56, true);
		new HCL_ThinX("ThinXKeyPress3", 57);
		new HCL_ThinX("ThinXKeyRelease3", 58);
		new HCL_ThinX("ThinXGetKeyboardMapping", 59);
		new HCL_ThinX("ThinXGetModifierMapping", 60);
		new HCL_ThinX("ThinXGetPointerMapping", 61);
		new HCL_ThinX("ThinXGetPointerControl", 62);
		new HCL_ThinX("ThinXChangeSessionSetting", 63);
		new HCL_ThinX("ThinXXineramaInfo", 64);
		new HCL_ThinX("ThinXChangeProperty", 65);
		new HCL_ThinX("ThinXSetWorkspaceCookie", 66);
	}
}
