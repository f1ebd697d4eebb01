/*
 * Decodes the mouse settings reply field by field, naming the type and flag bits and ending with a
 * device name whose CARD32 length sits just before it.
 */
package com.hcl.xdis.XF86Misc;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

// Function:  GetMouseSettings (disassemble)

public final class GetMouseSettings extends XProto {

    private final static String[] mousetype = { "Microsoft", "MouseSys", "MMSeries", "Logitech", "Bus Mouse", "LogiMan", "PS/2", "MMHit", "GlidePoint", "IMSerial", "Thinking", "IM PS/2",
            "Thinking PS/2", "Mouse Man Plus PS/2", "GlidePoint PS/2", "NetPS/2", "NetScroll PS/2", "SysMouse", "AutoMouse", "AceCAD", "ExpPS/2" };

    private final static String[] mouseflags = { "Clear DTR", "Clear RTS", "4", "8", "16", "32", "64", "Reopen" };

    public void XrepDis(Packet p, int len, int data, int extra) throws PacketOverflowException {
        String name="mouse type";
        int type = (int)p.CARD32();
        // Types below 21 index mousetype, e.g. 6 shows PS/2; 125 to 127 have their own names, and
        // any other value prints as a number.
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
        // Two pad bytes after the two boolean bytes align em3 timeout to four bytes.
        p.SkipBytes(2);
        pr("em3 timeout", p.CARD32());
        // The flags are decoded as a bit mask against mouseflags.
        ShowMask("flags", p.CARD32(), mouseflags);
        pr("device name",p.STRING8((int)p.CARD32()));
    }
}
