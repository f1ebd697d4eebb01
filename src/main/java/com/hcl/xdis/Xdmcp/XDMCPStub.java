/*
 * XStub for XDMCP traffic, keyed by MakeXDMCPKey(p).
 */
package com.hcl.xdis.Xdmcp;

import com.hcl.xdis.Xdis.XStub;
import com.hcl.xdis.Xdis.Xdis;

public class XDMCPStub extends XStub {

    public XDMCPStub(Xdis x, String n, int p) {
        super(x, n, Xdis.MakeXDMCPKey(p));

        // The stub is added to XDM1 only when xdis.needVectors is set. The other constructor
        // applies the same rule.
        if (xdis.needVectors) {
            xdis.XDM1.addElement(this);
        }
    }

    public XDMCPStub(String n, Xdis x, String a, int p) {
        super(n, x, a, Xdis.MakeXDMCPKey(p));

        if (xdis.needVectors) {
            xdis.XDM1.addElement(this);
        }
    }
}
