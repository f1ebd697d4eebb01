/*
 * Registers the BIG-REQUESTS extension at opcode 140, with no errors or events, and its single
 * request, index 0, handled by BigReqEnable.
 */
package com.hcl.xdis.BIGREQUESTS;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;

public class BIGREQUESTS extends XReqStub {
  // codes ---------------
  final static int
  OPCODE = 140,
  ERBASE = 0,
  ERCOUNT = 0,
  EVBASE = 0,
  EVCOUNT = 0;

  // constructor ---------------
  public BIGREQUESTS (Xdis x,String reqName,int reqParam) {
    // Uses the static me, which Register assigns before creating the stub.
    super("BigReqEnable",x,reqName,OPCODE,reqParam,me,true);
  }

  // registration ---------------
  static Extension me;

  public static void Register (Xdis x) {
    x.currentPackage = "com.hcl.xdis.BIGREQUESTS.";
    BIGREQUESTS.me = new Extension(x,"BIG-REQUESTS",OPCODE,ERBASE,ERCOUNT,EVBASE,EVCOUNT);

    new BIGREQUESTS(x,"BigReqEnable",0);
  }
}
