/*
 * Decodes a GLX packet header: client number, a flags byte named from glx_flag, and the client
 * sequence number. Optional fields follow depending on which flag bits are set.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class GLX extends xpp {

    static private final String[] glx_flag
            = {"Swap", "Compress", "Cache Put", "Cache Get", "Extra 4 Bytes"};

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {

        if (!ThinXProxyDisassemble(p)) {
            return;
        }

        pr("client", p.CARD8());
        int flags = p.CARD8();
        ShowMask("flags", flags, glx_flag);
        prH("client seq #", p.CARD16());
        // The 16 flag bit adds a 4-byte context tag.
        if ((flags & 16) == 16) {
            prH("context tag", p.CARD32());
        }
        // Either the 4 or the 8 flag bit adds a 16-byte cache signature.
        if ((flags & 12) != 0) {
            inlineDump(p, 16, "cache signature");
        }
    }
}
