/*
 * Registers the XKEYBOARD extension with an Xdis instance so that its traffic can be decoded.
 * Register reserves an opcode, one error code and one event code, and builds the shared Extension.
 * It then creates one error stub, one event stub, and one request object per minor opcode. Each
 * request object carries its minor opcode as intParm, which XKEYBOARDreqs switches on. Register
 * must run before any constructor, because the constructors read the static opcode, extension and
 * x.
 */
package com.hcl.xdis.XKEYBOARD;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XEventStub;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xerrors.XError;

public class XKEYBOARD extends XReqStub{
  /**
   * Stays -1, like ERBASE and EVBASE, until Register assigns it.
   */
  static int OPCODE = -1;
  static int ERBASE = -1;
  static final int ERCOUNT=1;
  static int EVBASE = -1;
  static final int EVCOUNT=1;
  static Extension extension;
  static Xdis x;
    
  public XKEYBOARD(String name, int intParm, boolean flag) {
        super("XKEYBOARDreqs", x,name,OPCODE, intParm, extension, flag);
        this.intParm = intParm;
    }
  public XKEYBOARD(String name, int intParm ){
    this( name, intParm,false);
  }

  
     
    public static void Register(Xdis x) {

	OPCODE = x.GetDummyOpcode();
	ERBASE = x.GetDummyErrors(1);
	EVBASE = x.GetDummyEvents(1);
    x.currentPackage = "com.hcl.xdis.XKEYBOARD.";
	extension = new Extension(x,"XKEYBOARD", OPCODE, ERBASE, ERCOUNT, EVBASE, EVCOUNT);
    // Assigned before the constructors below, because their super call reads this static.
    XKEYBOARD.x = x;

	new XError(x,"Keyboard",ERBASE,"reason", extension );
	new XEventStub(x, "XKEYBOARDNotify", EVBASE, extension);
	
	// each request decoder registers itself on construction
   	new XKEYBOARD(  "UseExtension", 0);
	new XKEYBOARD("SelectEvents", 1);

	new XKEYBOARD("Bell", 3);
	new XKEYBOARD("GetState", 4);
	new XKEYBOARD("LatchLockState", 5);
	new XKEYBOARD("GetControls", 6);
	new XKEYBOARD("SetControls", 7);
	new XKEYBOARD("GetMap", 8);
	new XKEYBOARD("SetMap", 9);
	new XKEYBOARD("GetCompatMap", 10);
	new XKEYBOARD("SetCompatMap", 11);
	new XKEYBOARD("GetIndicatorState", 12);
	new XKEYBOARD("GetIndicatorMap", 13);
	new XKEYBOARD("SetIndicatorMap", 14);
	new XKEYBOARD("GetNamedIndicator", 15);
	new XKEYBOARD("SetNamedIndicator", 16);
	new XKEYBOARD("GetNames", 17);
	new XKEYBOARD("SetNames", 18);
	new XKEYBOARD("GetGeometry", 19);
	new XKEYBOARD("SetGeometry", 20);
	new XKEYBOARD("PerClientFlags", 21);
	new XKEYBOARD("ListComponents", 22);
	new XKEYBOARD("GetKbdByName", 23);
	new XKEYBOARD("GetDeviceInfo", 24);
	new XKEYBOARD("SetDeviceInfo", 25);

       new XKEYBOARD("SetDebuggingFlags", 101);
    } // END Register
}
