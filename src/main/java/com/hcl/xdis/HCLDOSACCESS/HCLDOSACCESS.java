/*
 * Describes the HCL-DOS-ACCESS extension as a set of request stubs under major opcode 0x80, with
 * no error or event codes. Register records the package name, builds the shared Extension, and
 * stores the Xdis instance in static fields. It then constructs one stub per numbered subcode.
 */
package com.hcl.xdis.HCLDOSACCESS;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;

public class HCLDOSACCESS extends XReqStub {
  final static int OPCODE = 0x80;
  final static int ERBASE = 0x00;
  final static int ERCOUNT = 0;
  final static int EVBASE = 0x00;
  final static int EVCOUNT = 0;
  static Extension me;
  static Xdis x;

  /**
   * Reads the static x and me, so Register must assign both before any instance is built.
   */
  public HCLDOSACCESS(String name, int subcode) {
    super("Extend", x, name, OPCODE, subcode, me);
    intParm = subcode;
  }

  public static void Register(Xdis x) {
    x.currentPackage = "com.hcl.xdis.HCLDOSACCESS.";
    me = new Extension(x, "HCL-DOS-ACCESS",
      OPCODE, ERBASE, ERCOUNT, EVBASE, EVCOUNT);
    // Must come before the constructor calls below, since each one passes this field to the
    // superclass.
    HCLDOSACCESS.x = x;
    // Subcodes run from 1 to 22, and each instance is created and not kept here.
    new HCLDOSACCESS("ReadDir", 1);
    new HCLDOSACCESS("OpenFile", 2);
    new HCLDOSACCESS("CloseFile", 3);
    new HCLDOSACCESS("ReadFile", 4);
    new HCLDOSACCESS("WriteFile", 5);
    new HCLDOSACCESS("MkDir", 6);
    new HCLDOSACCESS("RmDir", 7);
    new HCLDOSACCESS("GetCWD", 8);
    new HCLDOSACCESS("ChangeDrive", 9);
    new HCLDOSACCESS("ChangeDir", 10);
    new HCLDOSACCESS("DelFile", 11);
    new HCLDOSACCESS("Rename", 12);
    new HCLDOSACCESS("StartSession", 13);
    new HCLDOSACCESS("ReadLog", 14);
    new HCLDOSACCESS("RunProcess", 15);
    new HCLDOSACCESS("DriveInfo", 16);
    new HCLDOSACCESS("SetFileAttrs", 17);
    new HCLDOSACCESS("TouchFile", 18);
    new HCLDOSACCESS("Identify", 19);
    new HCLDOSACCESS("DeviceVector", 20);
    new HCLDOSACCESS("PCint", 21);
    new HCLDOSACCESS("ReadDirExtended", 22);
  }
}
