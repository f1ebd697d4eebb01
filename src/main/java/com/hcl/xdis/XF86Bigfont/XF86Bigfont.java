package com.hcl.xdis.XF86Bigfont;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;

// Function:  XF86Bigfont

public class XF86Bigfont extends XReqStub {

    /**
     * Set by Register from GetDummyOpcode. The constructor reads it, so Register must set OPCODE,
     * me and x before creating any instance.
     */
    static int OPCODE;

    /**
     * This extension has no errors or events, so all bases and counts are 0.
     */
    static final int ERBASE = 0;
    static final int ERCOUNT = 0;

    static final int EVBASE = 0;
    static final int EVCOUNT = 0;

    static Extension me;

    static Xdis x;

    //==========================================================================
    // Constructor - connects this object to the extension database and xdis request database
    //==========================================================================
    public XF86Bigfont(String name, int minor) {
        super(name, x, name, OPCODE, minor, me);
    }

    //==========================================================================
    // Register extension
    //==========================================================================
    public static void Register(Xdis x) {

        // Establish package name for searching for Java class that dissasembles the extension
        x.currentPackage = "com.hcl.xdis.XF86Bigfont.";

        // Get opcode - then register Extension in the extension database
        OPCODE = x.GetDummyOpcode();
        me = new Extension(x, "XFree86-Bigfont", OPCODE, ERBASE, ERCOUNT, EVBASE, EVCOUNT);
        // Must be set before the stubs below, because their constructor passes the static x.
        XF86Bigfont.x = x;

        // Register requests and replies
        new XF86Bigfont("QueryVersion", 0);
        new XF86Bigfont("QueryFont", 1);

    }
}
