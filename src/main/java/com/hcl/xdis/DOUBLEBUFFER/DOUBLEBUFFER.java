/*
 * Registers the DOUBLE-BUFFER extension with an Xdis instance. Register records the extension, its
 * single error and eight request stubs, each tagged with its minor opcode. The constructor also
 * stores that opcode in intParm, which DOUBLEBUFFERreqs switches on to pick a layout.
 */
package com.hcl.xdis.DOUBLEBUFFER;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xerrors.XError;

/**
 *
 * Purpose: Interface to Double-Buffer Extension
 *
 * @see Xdis
 **/

public class DOUBLEBUFFER extends XReqStub
{
  static final int ERBASE = 147;
  static final int ERCOUNT = 1;
  static final int OPCODE = 141;
  static final int EVBASE = 0;
  static final int EVCOUNT = 0;
  static Extension me = null;
  static Xdis x = null;


  public  DOUBLEBUFFER(String name,int op, boolean bop)
    { super("DOUBLEBUFFERreqs",x,name,OPCODE,op,me,bop); intParm = op; }
  public  DOUBLEBUFFER(String name,int op) { this(name,op,false); }

  /**
   *
   * Register any new requests (and/or replies, events, and errors)
   * that belong to this extension
   *
   * @param x
   **/

  static public void Register(Xdis x)
  {
    x.currentPackage = "com.hcl.xdis.DOUBLEBUFFER.";
    // me must exist before any stub is built, because each constructor passes it to XReqStub.
    me = new Extension(x,"DOUBLE-BUFFER",OPCODE,ERBASE,ERCOUNT,EVBASE,EVCOUNT);

    new XError(x,"Buffer",ERBASE,"bad buffer",me);

    // The constructors read this static field rather than taking a parameter, so it must be set
    // before the first stub is created.
    DOUBLEBUFFER.x = x;
    new DOUBLEBUFFER("DBEGetVersion",			0);
    new DOUBLEBUFFER("DBEAllocateBackBufferName",	1);
    new DOUBLEBUFFER("DBEDeallocateBackBufferName",	2);
    new DOUBLEBUFFER("DBESwapBuffers",			3);
    new DOUBLEBUFFER("DBEBeginIdiom",			4,true);
    new DOUBLEBUFFER("DBEEndIdiom",			5,true);
    new DOUBLEBUFFER("DBEGetVisualInfo",		6);
    new DOUBLEBUFFER("DBEGetBackBufferAttributes",	7);
  }
};
