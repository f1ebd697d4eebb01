/*
 * Decodes the Bigfont QueryVersion reply: two CARD16 parts are joined as major.minor, e.g. 1 and 1
 * give "1.1", then the uid and gid are shown in decimal and the signature in hex.
 */
package com.hcl.xdis.XF86Bigfont;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

// Function:  QueryVersion (Disassemble replies)

public final class QueryVersion extends XProto {

    //==========================================================================
    // Disassemble and display X replies.
    //==========================================================================
    public void XrepDis(Packet p, int len, int data, int extra) throws PacketOverflowException {
        int major = p.CARD16();
        int minor = p.CARD16();
        pr("version", major + "." + minor);
        pr("uid", p.CARD32());
        pr("gid", p.CARD32());
        prH("signature", p.CARD32());
    }
}
