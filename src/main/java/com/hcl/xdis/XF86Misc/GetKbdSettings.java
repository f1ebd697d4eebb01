/*
 * Decodes the keyboard settings reply: the type is shown by name through kbdtype, the repeat rate
 * and delay as numbers, and the numlock byte as a boolean.
 */
package com.hcl.xdis.XF86Misc;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

// Function:  GetKbdSettings (disassemble)

public final class GetKbdSettings extends XProto {

    private final static String[] kbdtype = { "Unknown", "84 Key", "101 Key", "Other", "X Queue" };

    public void XrepDis(Packet p, int len, int data, int extra) throws PacketOverflowException {
        ShowIndex("kbd type", p.CARD32(), kbdtype);
        pr("repeat rate", p.CARD32());
        pr("repeat delay", p.CARD32());
        prB("server numlock", p.CARD8());
    }
}
