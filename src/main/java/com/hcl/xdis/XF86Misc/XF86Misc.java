/*
 * Registers the XFree86-Misc extension with the disassembler. Register sets the package searched
 * for decoding classes, takes a dummy opcode and a block of eight dummy error codes, records the
 * Extension, names its errors and creates one stub per minor opcode. Both constructors pass the
 * static x, OPCODE and me to XReqStub, so Register must fill them before any stub is built.
 */
package com.hcl.xdis.XF86Misc;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xerrors.XError;

// Function:  XF86Misc

public class XF86Misc extends XReqStub {

    static int OPCODE;

    /**
     * It is not final because Register replaces it with the base returned by GetDummyErrors.
     */
    static int ERBASE = -1;
    static final int ERCOUNT = 8;

    static final int EVBASE = 0;
    static final int EVCOUNT = 0;

    static Extension me;

    static Xdis x;

    //==========================================================================
    // Constructor - connects this object to the extension database and xdis request database
    //==========================================================================
    public XF86Misc(String name, int minor) {
        super(name, x, name, OPCODE, minor, me);
    }

    public XF86Misc(String name, int minor, boolean headerOnly) {
        super(name, x, name, OPCODE, minor, me, headerOnly);
    }

    //==========================================================================
    // Register extension
    //==========================================================================
    public static void Register(Xdis x) {

        // Establish package name for searching for Java class that dissasembles the extension
        x.currentPackage = "com.hcl.xdis.XF86Misc.";

        // Get opcode and error base - then register Extension in the extension database
        OPCODE = x.GetDummyOpcode();
        // ERCOUNT is both the block size asked for and the number of errors named below, ERBASE +
        // 0 through ERBASE + 7; e.g. a base of 200 gives codes 200 to 207.
        ERBASE = x.GetDummyErrors(ERCOUNT);
        me = new Extension(x, "XFree86-Misc", OPCODE, ERBASE, ERCOUNT, EVBASE, EVCOUNT);

        // Register errors
        new XError(x, "Mouse Protocol", ERBASE + 0, "", me);
        new XError(x, "Mouse Baud Rate", ERBASE + 1, "", me);
        new XError(x, "Mouse Flags", ERBASE + 2, "", me);
        new XError(x, "Mouse Combo", ERBASE + 3, "", me);
        new XError(x, "Keyboard Type", ERBASE + 4, "", me);
        new XError(x, "Disabled", ERBASE + 5, "", me);
        new XError(x, "Not Local", ERBASE + 6, "", me);
        new XError(x, "No Module", ERBASE + 7, "", me);

        XF86Misc.x = x;
        // Register requests and replies
        new XF86Misc("QueryVersion",0,true);
        // Together with the QueryVersion line above, the headerOnly form is used for QueryVersion,
        // GetMouseSettings, GetKbdSettings and GetFilePaths, whose classes define only XrepDis;
        // each name is also the name of a class in this package.
        new XF86Misc("GetSaver",1);
        new XF86Misc("SetSaver",2);
        new XF86Misc("GetMouseSettings",3,true);
        new XF86Misc("GetKbdSettings",4,true);
        new XF86Misc("SetMouseSettings",5);
        new XF86Misc("SetKbdSettings",6);
        new XF86Misc("SetGrabKeysState",7);
        new XF86Misc("SetClientVersion",8);
        new XF86Misc("GetFilePaths",9,true);
    }
}
