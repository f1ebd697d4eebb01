/*
 * Decodes the reply that lists the config file, module path and log file: three CARD16 lengths
 * come first, then pad, then the three strings in the same order.
 */
package com.hcl.xdis.XF86Misc;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

// Function:  GetFilePaths (disassemble replies)

public final class GetFilePaths extends XProto {

    private final static String[] mousetype = { "Microsoft", "MouseSys", "MMSeries", "Logitech", "Bus Mouse", "LogiMan", "PS/2", "MMHit", "GlidePoint", "IMSerial", "Thinking", "IM PS/2",
            "Thinking PS/2", "Mouse Man Plus PS/2", "GlidePoint PS/2", "NetPS/2", "NetScroll PS/2", "SysMouse", "AutoMouse", "AceCAD", "ExpPS/2" };

    private final static String[] mouseflags = { "Clear DTR", "Clear RTS", "4", "8", "16", "32", "64", "Reopen" };

    public void XrepDis(Packet p, int len, int data, int extra) throws PacketOverflowException {
        int clen = p.CARD16();
        int mlen = p.CARD16();
        int llen = p.CARD16();
        // Six bytes of lengths plus 18 pad bytes put the first string 24 bytes past where this
        // method starts reading.
        p.SkipBytes(18);
        pr("config file",p.STRING8(clen,true));
        pr("module path",p.STRING8(mlen,true));
        pr("log file",p.STRING8(llen));
    }
}
