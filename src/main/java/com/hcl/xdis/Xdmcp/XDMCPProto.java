/*
 * Decoding helpers for XDMCP fields built on the XProto output routines.
 */
package com.hcl.xdis.Xdmcp;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public class XDMCPProto extends XProto {
    public void XDMCPDis(Packet p) throws PacketOverflowException {
    }


    /**
     * An ARRAY8 field is a 16-bit length read with CARD16, followed by that many bytes. This
     * version prints them as a string under name, and prints nothing when the length is zero.
     */
    public void ARRAY8S(Packet p, String name) throws PacketOverflowException {
        int len = p.CARD16();

        if (len != 0) {
            pr(name, StringData(p, len, false));
        }
    }

    /**
     * This version reads the same length-prefixed layout but emits the bytes as an inline dump
     * instead of a string. It likewise emits nothing for a zero length.
     */
    public void ARRAY8D(Packet p, String name) throws PacketOverflowException {
        int len = p.CARD16();

        if (len != 0) {
            inlineDump(p, len, name);
        }
    }
}
