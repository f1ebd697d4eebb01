package com.hcl.xdis.HCLMISC;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;

/** This object describes the extension - the list of requests that need to be
 * dissected. The requests are mapped back to the ///HCLMISCreqs class for actual dissection.
 */
public class HCLMISC extends XReqStub
{
static final int OPCODE = 135;
static final int ERBASE = 0;
static final int ERCOUNT = 0;
static final int EVBASE = 0;
static final int EVCOUNT = 0;
static Extension me;
static Xdis x;


public HCLMISC(String name, int code)
{
// The superclass receives x and me, so both must be set before any request object is built.
super("HCLMISCreqs",x,name,OPCODE, code,me);
intParm = code;
}

public static void Register(Xdis xx)
{
xx.currentPackage = "com.hcl.xdis.HCLMISC.";
me = new Extension(xx, "HCLMISC", OPCODE,ERBASE,ERCOUNT,EVBASE,EVCOUNT);
x = xx;
// Register sets me and x first because the constructor passes them to the superclass; intParm
// holds the code HCLMISCreqs switches on.
new HCLMISC("GetPeer", 1);
new HCLMISC("GetWindowHandle", 2);
}
}
