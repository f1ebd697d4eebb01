package com.hcl.xdis.EVI;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;

/**
 *
 * Purpose: Interface to the Extended-Visual-Information extension
 *
 * @see Xdis
 **/

public class EVI extends com.hcl.xdis.Xdis.XReqStub
{
  static int  	OPCODE = 0;
  static final int ERBASE = 0;
  static final int ERCOUNT = 0;
  static final int EVBASE = 0;
  static final int EVCOUNT = 0;

  static Extension me = null;


  /**
   * The op value is kept in intParm, and that selects the case in evireqs.
   */
  public EVI(Xdis x, String S,int op)
    { super("evireqs",x,S,OPCODE,op,me); intParm = op; }

  /**
   *
   * Register any new requests (and/or replies, events, and errors)
   * that belong to this extension
   *
   * @param x
   **/
  static public void Register(Xdis x)
  {
    // OPCODE is not fixed here. It is taken from GetDummyOpcode and must be assigned before the
    // Extension and the stubs read it.
    OPCODE = x.GetDummyOpcode();
    x.currentPackage = "com.hcl.xdis.EVI.";
    me = new Extension(x,"Extended-Visual-Information",OPCODE,
		       ERBASE,ERCOUNT,EVBASE,EVCOUNT);
    new EVI(x,"GetVersion",				0);
    new EVI(x,"GetVisualInfo",			1);
  }
};
