/*
 * Registers the MIT-SHM extension with an Xdis workspace. Register stores the workspace, builds
 * the Extension from the fixed opcode, error base and event base, then adds one error, one event
 * and six request stubs. The constructor reads the static workspace and extension, so stubs can
 * only be built after Register has set them.
 */
package com.hcl.xdis.MITSHM;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XEventStub;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xerrors.XError;

public  class MITSHM extends XReqStub
{   
	static final int OPCODE = 143;
	static final int ERBASE = 153;
	static final int ERCOUNT = 1;
	static final int EVBASE = 92;
	static final int EVCOUNT =  1;
	static Extension me;
	static Xdis x;
	public MITSHM(String name, int op)
	{
		// The minor opcode goes to the superclass and is also kept in intParm.
		super("MITSHMreqs", x, name, OPCODE, op, me);
		intParm = op;
	}
   
       static public void Register(Xdis workspace) 
       {
		x = workspace;
		x.currentPackage = "com.hcl.xdis.MITSHM.";
		
		me = new Extension(x, 
				   "MIT-SHM",
				   OPCODE,
				   ERBASE,
				   ERCOUNT,
				   EVBASE,
				   EVCOUNT);
		
		new XError(x, 
			   "BadShmSeg",
			   ERBASE,
			   "shmseg",
			   me);
			
		new XEventStub(x, "ShmCompletion", EVBASE, me);

		// Minor opcodes run 0 through 5 in order.
		new MITSHM("ShmQueryVersion", 0);
		new MITSHM("ShmAttach", 1);
		new MITSHM("ShmDetach", 2);
		new MITSHM("ShmPutImage", 3);
		new MITSHM("ShmGetImage", 4);
		new MITSHM("ShmCreatePixmap", 5);
	} 
}

/* eof */
