package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class ManipulateWindow extends xpp {

    static private final String[] todo = {
        "MapSubwindows", "UnmapSubwindows", "Minimize", "GrabPointer",
        "UngrabPointer"
    };

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {

        if (!ThinXProxyDisassemble(p)) {
            return;
        }

        ShowIndex("do", p.CARD8(), todo);
        DRAWABLE(p);
        // A length of at least 9 means the optional 4-byte data word is present after the action
        // byte and the drawable.
        if (len >= 9) {
            prH("data", p.CARD32());
        }
    }
}
