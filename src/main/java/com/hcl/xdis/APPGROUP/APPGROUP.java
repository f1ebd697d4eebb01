/*
 * Registers the XC-APPGROUP extension (opcode 146, one error at base 157, no events) with an Xdis
 * instance, then creates one stub per request, indexed 0 to 6, whose bodies the ap class decodes.
 */
package com.hcl.xdis.APPGROUP;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xerrors.XError;

public class APPGROUP extends XReqStub {
  // codes ---------------
  final static int
  OPCODE = 146,
  ERBASE = 157,ERCOUNT=1,
  EVBASE = 0,EVCOUNT=0;

  // constructor ---------------
  public APPGROUP (String reqName, int reqParam) {
    // Reads the static x and me, so Register must set both before any instance is built.
    super("ap",x,reqName,OPCODE,reqParam,me);
      intParm = reqParam;
  }

  // registration ---------------
  static Xdis x;
  static Extension me;

  public static void Register (Xdis ax) {
    ax.currentPackage = "com.hcl.xdis.APPGROUP.";
    APPGROUP.me = new Extension(ax,"XC-APPGROUP",OPCODE,ERBASE,ERCOUNT,EVBASE,EVCOUNT);

    x = ax;
    new XError(ax,"AppGroup",ERBASE,me);

    new APPGROUP("AppGroupQueryVersion",0);
    new APPGROUP("AppGroupCreate",1);
    new APPGROUP("AppGroupDestroy",2);
    new APPGROUP("AppGroupGetAttr",3);
    new APPGROUP("AppgroupQuery",4);
    new APPGROUP("AppGroupCreateAssoc",5);
    new APPGROUP("AppGroupDestroyAssoc",6);
  }
}
