/*
 * Prints the reason byte of an abort request. Code 0x80 is shown as an internal error, and any
 * other code is looked up in abortReason, where 0 is a normal close and 5 a timeout.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a AbortConnection request. */

public final class Abort extends xpp {

    /** Disassemble a AbortConnection request. */
     @Override
    final void dis(Packet p,int r) throws PacketOverflowException {
       if (!ThinXProxyDisassemble(p))
          return;

        int code = p.CARD8();
        String r1 = null;
        switch (code) {
            case 0x80:
                r1 = "internal error";
                break;
            default:
                r1 = ShowIndexString(code, abortReason);
                break;
        }
        pr("reason", r1);
    }
    
    /**
     * Indexed by reason code.
     */
    private static final String[] abortReason = {
        "normal close",
        "suspended",
        "connection broken",
        "reset",
        "kicked",
        "timeout"
    };
}
