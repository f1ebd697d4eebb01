/*
 * Registers the extension's requests and its one event with the decoder. Register must run before
 * any stub is built. It takes a dummy opcode and event base, sets x.currentPackage to this package
 * and builds the Extension. It then creates one Freedom stub per request, each with its minor
 * number. The constructor reads the static x, OPCODE and me that Register sets.
 */
package com.hcl.xdis.Freedom;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XEventStub;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;

public class Freedom extends XReqStub {

  public Freedom(String name, int tag, boolean swap) {
    super(name, x, name, OPCODE, tag, me, swap);
    // The minor number is kept in intParm as well as being passed to the superclass.
    intParm = tag;
  }

  public Freedom(String name, int tag) {
    this(name, tag, false);
  }

  static final int ERBASE     = 0;
  /**
   * No errors are defined, so the error range is empty.
   */
  static final int ERCOUNT    = 0;
  static final int EVCOUNT    = 1;

  static int OPCODE;
  static int EVBASE;
  static Extension me;
  static Xdis x;

  public static void Register(Xdis x) {
    OPCODE = x.GetDummyOpcode();
    EVBASE = x.GetDummyEvents(EVCOUNT);
    x.currentPackage = "com.hcl.xdis.Freedom.";
    me = new Extension(x, "Hummingbird-Freedom", OPCODE, ERBASE, ERCOUNT, EVBASE, EVCOUNT);
    new XEventStub(x,"FreedomEvent", EVBASE, me);
    // This must be set before the stubs below are built, because the constructor passes x to the
    // superclass.
    Freedom.x = x;
    new Freedom("QueryVersion",          0);
    new Freedom("SelectEvents",          1);
    new Freedom("SetMenu",               2);
    new Freedom("SetMenuStates",         3);
    new Freedom("Close",                 4);
    new Freedom("SetProxyDisplay",       5);
    new Freedom("GetXstartFilenames",    6);
    new Freedom("GetWorkspaceCount",     7);
    new Freedom("GetWorkspaceCookie",    8);
    // Reset is the only request created with the swap flag set to true.
    new Freedom("Reset",                 9,true);
    new Freedom("Command",              10);
    new Freedom("SetRootColormap",      11);
    new Freedom("PutTightImage",        12);
  }
}
