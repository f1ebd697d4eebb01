/*
 * Prints the window of a ChangeWindowAttributes request, then hands the remaining r - 4 bytes of
 * attributes to do_cwa from WindowCommon.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a ChangeWindowAttributes request. */

public final class ChangeWindowAttributes extends WindowCommon {

    /** Disassemble a ChangeWindowAttributes request. */
    @Override
    final void dis(Packet p,int r) throws PacketOverflowException {
        if (!ThinXProxyDisassemble(p))
            return;

        WINDOW(p);
        do_cwa(p, r - 4);
    }
}
