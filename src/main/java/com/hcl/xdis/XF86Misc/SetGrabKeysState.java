/*
 * The request carries one boolean byte that enables or disables key grabs, and the reply status
 * indexes grabstate, so 0 shows Success and 2 shows Already.
 */
package com.hcl.xdis.XF86Misc;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

// Function:  SetGrabKeysState (disassemble)

public final class SetGrabKeysState extends XProto {

    private final static String[] grabstate = { "Success", "Locked", "Already" };

    public void XreqDis(Packet p, int len, int data) throws PacketOverflowException {
        prB("enable", p.CARD8());
    }

    public void XrepDis(Packet p, int len, int data, int extra) throws PacketOverflowException {
        ShowIndex("status", p.CARD32(), grabstate);
    }
}
