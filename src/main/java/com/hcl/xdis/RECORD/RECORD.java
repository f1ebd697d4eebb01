/*
 * Registers the RECORD extension with an Xdis workspace. Register stores the workspace and builds
 * the Extension from the fixed opcode and error base, with no events. It then adds one error and
 * eight request stubs with minor opcodes 0 through 7.
 */
package com.hcl.xdis.RECORD;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xerrors.XError;

public  class RECORD extends XReqStub
{
	static final int OPCODE = 147;
	static final int ERBASE = 158;
	static final int ERCOUNT = 1;
	static final int EVBASE = 0; // not used
	static final int EVCOUNT = 0;
	static Extension me;
	static Xdis x;
	/**
	 * Reads the static x and me, so it works only after Register has assigned them; an earlier
	 * call would pass nulls to the superclass.
	 */
	public RECORD(String name, int op)
	{
		super("RECORDreqs", x, name, OPCODE, op, me);
		intParm = op;
	}
   
	static public void Register(Xdis workspace) 
	{
		x = workspace;
		x.currentPackage = "com.hcl.xdis.RECORD.";
		
		me = new Extension(x, 
			   "RECORD",
			   OPCODE,
			   ERBASE,
			   ERCOUNT,
			   EVBASE,
			   EVCOUNT);
		
		// This is the extension's single error, at code ERBASE, which matches ERCOUNT of 1.
		new XError(x,
			   "RecordContext",
			   ERBASE,
			   "invalid context",
			   me);
		
		new RECORD("RecordQueryVersion", 0);
		new RECORD("RecordCreateContext", 1);
		new RECORD("RecordRegisterClients", 2);
		new RECORD("RecordUnregisterClients", 3);
		new RECORD("RecordGetContext", 4);
		new RECORD("RecordEnableContext", 5);
		new RECORD("RecordDisableContext", 6);
		new RECORD("RecordFreeContext", 7);
	}

}

/* eof */
