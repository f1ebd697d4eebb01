/*
 * The request names a CARD16 screen, and the reply returns its suspend and off times as two CARD32
 * values shown in decimal.
 */
package com.hcl.xdis.XF86Misc;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

// Function:  GetSaver (disassemble)

public final class GetSaver extends XProto {

    public void XreqDis(Packet p, int len, int data) throws PacketOverflowException {
        pr("screen", p.CARD16());
    }

    public void XrepDis(Packet p, int len, int data, int extra) throws PacketOverflowException {
        pr("suspend time", p.CARD32());
        pr("off time", p.CARD32());
    }
}
