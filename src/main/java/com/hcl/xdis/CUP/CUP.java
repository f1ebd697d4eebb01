/*
 * Registers the TOG-CUP extension and its three requests, QueryVersion, GetReservedColormapEntries
 * and StoreColors, which cupreqs decodes.
 */
package com.hcl.xdis.CUP;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;

public class CUP extends XReqStub {
  // codes ---------------
  static int
  OPCODE=0;
  final static int
  ERBASE = 0,
  ERCOUNT = 0,
  EVBASE = 0,
  EVCOUNT = 0;

  // constructor ---------------
  public CUP (Xdis x,String reqName,int reqParam) {
    super("cupreqs",x,reqName,OPCODE,reqParam,me);
    intParm = reqParam;
  }

  // registration ---------------
  static Extension me;

  public static void Register (Xdis x) {
    // The opcode comes from Xdis at registration, so it must be set before the Extension and the
    // stubs, which read it, are built.
    OPCODE = x.GetDummyOpcode();
    x.currentPackage = "com.hcl.xdis.CUP.";
    CUP.me = new Extension(x,"TOG-CUP",OPCODE,ERBASE,ERCOUNT,EVBASE,EVCOUNT);

    new CUP(x,"QueryVersion",0);
    new CUP(x,"GetReservedColormapEntries",1);
    new CUP(x,"StoreColors",2);
  }
}
