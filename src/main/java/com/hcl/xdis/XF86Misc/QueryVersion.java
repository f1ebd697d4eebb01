/*
 * Decodes the XFree86-Misc QueryVersion reply, joining two CARD16 values into one major.minor
 * string, e.g. 0 and 9 give "0.9".
 */
package com.hcl.xdis.XF86Misc;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

// Function:  QueryVersion (disassemble)

public final class QueryVersion extends XProto {

    public void XrepDis(Packet p, int len, int data, int extra) throws PacketOverflowException {
        int major = p.CARD16();
        int minor = p.CARD16();
        pr("version", major + "." + minor);
    }

}
