/*
 * Decodes the request that sets keyboard settings, in the same order as the GetKbdSettings reply:
 * type by name, repeat rate, repeat delay, then the numlock flag.
 */
package com.hcl.xdis.XF86Misc;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

// Function:  SetKbdSettings (disassemble)

public final class SetKbdSettings extends XProto {

    private final static String[] kbdtype = { "Unknown", "84 Key", "101 Key", "Other", "X Queue" };

    public void XreqDis(Packet p, int len, int data) throws PacketOverflowException {
        ShowIndex("kbd type", p.CARD32(), kbdtype);
        pr("repeat rate", p.CARD32());
        pr("repeat delay", p.CARD32());
        prB("server numlock", p.CARD8());
    }

}
