/*
 * Decodes the body of an error-message packet. It first reads a flag byte and a code byte, then
 * asks ThinXProxyDisassemble whether to go on. If it may, it names the flags from flag_names and
 * the code from msgs. It then shows the remaining bytes as message text, or as a raw byte dump
 * when there are too many.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

import java.util.HashMap;

public final class ErrorMessage extends xpp {

    /**
     * Maps error codes to labels. The codes are not contiguous (0 to 15, then 0xFE and 0xFF), so a
     * map is used where an array would not fit.
     */
    static private final HashMap<Integer, String> msgs = new HashMap<>() {

        {
            put(0, "rcmd string");
            put(1, "xsel no data");
            put(2, "xsel bad format");
            put(3, "xsel internal err");
            put(4, "open logfile");
            put(5, "write logfile");
            put(6, "xdmcp host");
            put(7, "rexec host");
            put(8, "rexec userid");
            put(9, "rexec password");
            put(10, "rexec command");
            put(11, "xdmcp timed out");
            put(12, "rexec unknown method");
            put(13, "xdmcp add host");
            put(14, "rcmd hostreply");
            put(15, "unauthorized xapp");
            put(0xFE, "admin string");
            put(0xFF, "generic string");
        }
    };
    static private final String[] flag_names = {"Terminate", "Info"};

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {
        // Both header bytes are read before the ThinXProxyDisassemble check, so they are consumed
        // even when decoding stops there.
        int flag = p.CARD8();
        int type = p.CARD8();
        // The text length is what is left after the two header bytes. For example, len 12 leaves
        // 10 bytes of text.
        int pixlen = len - 2;

        if (!ThinXProxyDisassemble(p)) {
            return;
        }

        ShowMask("flags", flag, flag_names);
        ShowIndex("code", type, msgs);
        // More than 60 bytes goes to a raw dump, 1 to 60 bytes is shown as text, and zero or a
        // negative length shows nothing.
        if (pixlen > 60) {
            pr("text:");
            DumpCARD8(p, pixlen);
        } else if (pixlen > 0) {
            dumpImageText(p, pixlen, true);
        }
    }
}
