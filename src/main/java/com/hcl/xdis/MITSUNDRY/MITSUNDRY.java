/*
 * Registers the MIT-SUNDRY-NONSTANDARD extension, which has no fixed major opcode. Register first
 * takes a dummy opcode from the workspace, then creates the Extension and two request stubs,
 * passing each stub's headerOnly flag to the superclass.
 */
package com.hcl.xdis.MITSUNDRY;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;

public  class MITSUNDRY extends XReqStub
{
	   
	/**
	 * Not final because Register overwrites it; it must be set before the Extension and stubs are
	 * built, since both read it.
	 */
	static int OPCODE = 0;				// dummy opcode
	/**
	 * The extension has no errors or events, so all bases and counts are zero.
	 */
	static final int ERBASE = 0;
	static final int ERCOUNT = 0;
	static final int EVBASE = 0;
	static final int EVCOUNT = 0;
	static Extension me;
	static Xdis x;
	
	
	public MITSUNDRY(String name, int op, boolean headerOnly)
	{
		super("MITSUNDRYreqs", x, name, OPCODE, op, me, headerOnly);
		intParm = op;
	}

   
	static public void Register(Xdis workspace) 
	{
		OPCODE = workspace.GetDummyOpcode();
		
		x = workspace;
		x.currentPackage = "com.hcl.xdis.MITSUNDRY.";
			
		me = new Extension(x, 
				   "MIT-SUNDRY-NONSTANDARD",
				   OPCODE,
				   ERBASE,
				   ERCOUNT,
				   EVBASE,
				   EVCOUNT);

		new MITSUNDRY("MITSetBugMode", 0, false);
		// Only GetBugMode, whose request has no body, is flagged headerOnly.
		new MITSUNDRY("MITGetBugMode",  1, true);
	
	} 

}


/* eof */
