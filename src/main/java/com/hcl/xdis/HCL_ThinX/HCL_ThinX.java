/*
 * Registers the ThinX extension with the Xdis decoder and creates one request stub per ThinX
 * request, each tagged with its request number. Register must run first: it fills the static
 * OPCODE, me and x fields, which every constructor passes straight to XReqStub. The numbers given
 * here are the ones the decoding switch in thinx dispatches on.
 */
package com.hcl.xdis.HCL_ThinX;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;

public class HCL_ThinX extends XReqStub
{
    /**
     * Assigned in Register from GetDummyOpcode, so it holds 0 until Register runs.
     */
    static int OPCODE;
    /**
     * All zero: no error or event ranges are reserved for this extension.
     */
    static final int ERBASE=0, ERCOUNT=0, EVBASE=0, EVCOUNT=0;
    static Extension me;
    static Xdis x;


    /**
     * The request number is passed to the superclass as parm and also kept in intParm for later
     * dispatch.
     */
    public HCL_ThinX(String name, int parm, boolean prUnk)
    {
	super("thinx", x, name, OPCODE, parm, me, prUnk);
	intParm=parm;
    }
    public HCL_ThinX(String name, int parm)
    {
	this(name, parm, false);
    }
    public static void Register(Xdis x)
    {
	OPCODE = x.GetDummyOpcode();
	// Set before any stub is built, so that the stubs created below see this package prefix.
	x.currentPackage="com.hcl.xdis.HCL_ThinX.";
	me=new Extension(x, "HCL_ThinX", OPCODE, 0, 0, 0, 0);
	// Must come before the constructions below, because each constructor reads this static x.
	HCL_ThinX.x=x;

	/*ThinX Requests,   HCL_ThinX plugin methods*/
	new HCL_ThinX("ThinXQueryDesktop",1, true);
	// Numbers 39, 41, 46, 47, 52 and 53 are not registered, so the list is not contiguous.
	new HCL_ThinX("ThinXRegisterDevice", 2);
	new HCL_ThinX("ThinXAcceptDevice",3,true);
	new HCL_ThinX("ThinXShutdown",4,true);
	new HCL_ThinX("ThinXCalibrate",5,true);
	new HCL_ThinX("ThinXPong",6,true);
	new HCL_ThinX("ThinXKeyPress",7);
	new HCL_ThinX("ThinXKeyRelease",8);
	new HCL_ThinX("ThinXMouseMove",9);
	new HCL_ThinX("ThinXExpose",10);
	new HCL_ThinX("ThinXConfigNotify",11);
	new HCL_ThinX("ThinXClientReady",12,true);
	new HCL_ThinX("ThinXSuspend",13,true);
	new HCL_ThinX("ThinXGetImage",14);
	new HCL_ThinX("ThinXEvenAck",15,true);
	new HCL_ThinX("ThinXOddAck",16,true);
	new HCL_ThinX("ThinXEvenAckIdle",17,true);
	new HCL_ThinX("ThinXOddAckIdle",18,true);
	new HCL_ThinX("ThinXButton1Press",19);
	new HCL_ThinX("ThinXButton2Press",20);
	new HCL_ThinX("ThinXButton3Press",21);
	new HCL_ThinX("ThinXButton4Press",22);
	new HCL_ThinX("ThinXButton5Press",23);
	new HCL_ThinX("ThinXButton1Release",24);
	new HCL_ThinX("ThinXButton2Release",25);
	new HCL_ThinX("ThinXButton3Release",26);
	new HCL_ThinX("ThinXButton4Release",27);
	new HCL_ThinX("ThinXButton5Release",28);
	new HCL_ThinX("ThinXXdmcp",29);
	new HCL_ThinX("ThinXResetServer",30,true);
	new HCL_ThinX("ThinXTraceOn",31,true);
	new HCL_ThinX("ThinXTraceOff",32,true);
	new HCL_ThinX("ThinXCopy",33,true);
	new HCL_ThinX("ThinXPaste",34);
	new HCL_ThinX("ThinXInsertTraceComment",35);
	new HCL_ThinX("ThinXStartRemoteCommandReq",36);
	new HCL_ThinX("ThinXStartupUserPromptReply",37);
	new HCL_ThinX("ThinXRequest",38);
	new HCL_ThinX("ThinXConfigureNotify",40);
	new HCL_ThinX("ThinXAutoCopy",42,true);
	new HCL_ThinX("ThinXKeyPress2",43);
	new HCL_ThinX("ThinXKeyRelease2",44);
	new HCL_ThinX("ThinXCloseWindowRequest",45);
	new HCL_ThinX("ThinXCacheNotify",48);
	new HCL_ThinX("ThinXCopyXSel",49);
	new HCL_ThinX("ThinXWmNotify",50);
	new HCL_ThinX("ThinXGLXReply",51,true);
	new HCL_ThinX("ThinXWindowCopyRect",54);
	new HCL_ThinX("ThinXLayersInfo",55);
	new HCL_ThinX("ThinXClearXSelection",56,true);
    }
}
