/*
 * Registers the ThinX extension with an Xdis instance and creates one request stub for each listed
 * ThinX minor request code. Register first fills the shared static fields (opcode, extension and
 * Xdis), and each stub's constructor reads those fields when it calls the XReqStub constructor, so
 * stubs are built only after they are set.
 */
package com.hcl.xdis.HCL_ThinX7;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;

/**
 * Request stub for the ThinX extension; Register() sets up all ThinX requests.
 */
public class HCL_ThinX extends XReqStub
{
	/**
	 * Not final because Register replaces it with the opcode from GetDummyOpcode; it stays 0 until
	 * Register runs.
	 */
	static int OPCODE = 0;
	/**
	 * The error and event bases and counts are all zero and are passed unchanged to the Extension
	 * built in Register.
	 */
	static final int ERBASE = 0;
	static final int ERCOUNT = 0;
	static final int EVBASE = 0;
	static final int EVCOUNT = 0;

	/**
	 * Shared by every stub and null until Register assigns it.
	 */
	static Extension me;
	static Xdis x;

	/**
	 * Constructs an HCL_ThinX request stub.
	 */
	public HCL_ThinX(String name,int iParm,boolean freeSeq)
	{
		// Reads the static x, OPCODE and me, so a stub built before Register would get a null
		// Xdis, a null extension and opcode 0.
		super("thinx",x,name,OPCODE,iParm,me,freeSeq);
		intParm = iParm;
	}

	/**
	 * Same as the three-argument form with freeSeq set to false.
	 */
	public HCL_ThinX(String name,int iParm)
	{
		this(name,iParm,false);
	}

	public static void Register(Xdis x)
	{
		OPCODE = x.GetDummyOpcode();
		x.currentPackage = "com.hcl.xdis.HCL_ThinX7."; // All classes are in this package
		me = new Extension(x,"HCL_ThinX7",OPCODE,ERBASE,ERCOUNT,EVBASE,EVCOUNT);

		// Qualified because the parameter x shadows the static field, and it must come before the
		// stub constructions below since each one passes this field to super.
		HCL_ThinX.x = x;

		// ThinX dissector class registration below
		new HCL_ThinX("ThinXQueryDesktop",1,true);
		// The number is the minor request code, and entries without a third argument use freeSeq
		// false; the objects are not stored here.
		new HCL_ThinX("ThinXRegisterDevice",2);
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
		// Codes skip here and later: 39, 46, 47, 52 and 53 get no stub.
		new HCL_ThinX("ThinXConfigureNotify",40);
		new HCL_ThinX("ThinXShare",41);
		new HCL_ThinX("ThinXAutoCopy",42,true);
		new HCL_ThinX("ThinXKeyPress2",43);
		new HCL_ThinX("ThinXKeyRelease2",44);
		new HCL_ThinX("ThinXCloseWindowRequest",45);
		new HCL_ThinX("ThinXCacheNotify",48);
		new HCL_ThinX("ThinXCopyXSel",49);
		new HCL_ThinX("ThinXWmNotify",50);
		new HCL_ThinX("ThinXGLXReply",51);
		new HCL_ThinX("ThinXWindowCopyRect",54);
		new HCL_ThinX("ThinXLayersInfo",55);
		new HCL_ThinX("ThinXClearXSelection",56,true);
		new HCL_ThinX("ThinXKeyPress3",57);
		new HCL_ThinX("ThinXKeyRelease3",58);
		new HCL_ThinX("ThinXGetKeyboardMapping",59);
		new HCL_ThinX("ThinXGetModifierMapping",60);
		new HCL_ThinX("ThinXGetPointerMapping",61);
		new HCL_ThinX("ThinXGetPointerControl",62);
		new HCL_ThinX("ThinXChangeSessionSetting",63);
		new HCL_ThinX("ThinXXineramaInfo",64);
		new HCL_ThinX("ThinXChangeProperty",65);
		new HCL_ThinX("ThinXSetWorkspaceCookie",66);
		new HCL_ThinX("ThinXUnauthorizedXConnection",67);
		new HCL_ThinX("ThinXSBEvent",68);
	}

}
