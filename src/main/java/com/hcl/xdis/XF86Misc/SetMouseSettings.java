/*
 * Decodes the request that sets mouse settings, in the same order as the GetMouseSettings reply
 * except for where the device name length is carried.
 */
package com.hcl.xdis.XF86Misc;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

// Function:  SetMouseSettings (disassemble)

public final class SetMouseSettings extends XProto {

    private final static String[] mousetype = { "Microsoft", "MouseSys", "MMSeries", "Logitech", "Bus Mouse", "LogiMan", "PS/2", "MMHit", "GlidePoint", "IMSerial", "Thinking", "IM PS/2",
            "Thinking PS/2", "Mouse Man Plus PS/2", "GlidePoint PS/2", "NetPS/2", "NetScroll PS/2", "SysMouse", "AutoMouse", "AceCAD", "ExpPS/2" };

    private final static String[] mouseflags = { "Clear DTR", "Clear RTS", "4", "8", "16", "32", "64", "Reopen" };

    public void XreqDis(Packet p, int len, int data) throws PacketOverflowException {
        String name="mouse type";
        int type = (int)p.CARD32();
        // Types below 21 index mousetype; 125, 126 and 127 get fixed names, and other values print
        // as numbers.
        if (type < mousetype.length)
            ShowIndex(name, type, mousetype);
        else if (type == 127)
            pr(name,"XQueue");
        else if (type == 126)
            pr(name,"OS Mosue");
        else if (type == 125)
            pr(name,"Unknown");
        else
            pr(name,type);
        pr("baud rate", p.CARD32());
        pr("sample rate", p.CARD32());
        pr("resolution", p.CARD32());
        pr("buttons", p.CARD32());
        prB("emulate 3", p.CARD8());
        prB("chord middle", p.CARD8());
        // The CARD16 after the two booleans is the device name length, held here until the string
        // at the end is read; e.g. 4 reads a four byte name.
        int nlen = (int)p.CARD16();
        pr("em3 timeout", p.CARD32());
        ShowMask("flags", p.CARD32(), mouseflags);
        pr("device name",p.STRING8(nlen));
    }
}
