/*
 * Prints the animated cursor id, a count nc, then nc frame cursor ids, then nc delays.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class CreateAnimCursor extends xpp {

    /** Disassemble a CreateAnimCursor request. */
    @Override
    void dis(Packet p, int len) throws PacketOverflowException {
        int ii;
        if (!ThinXProxyDisassemble(p))
            return;

        prH("cursor", CARDN(p));
        int nc = CARDN(p);

        for (ii = 0; ii < nc; ii++)
            prH("cursor " + (ii + 1), CARDN(p));

        // Delays default to 60 and carry over once the packet runs out, so three frames with only
        // one delay present all show that delay.
        int ds = 60;

        for (ii = 0; ii < nc; ii++) {
            if (p.bytesToReadFromCurrentPos() > 0)
                ds = CARDN(p);
            pr("delay " + (ii + 1), ds);
        }

    }
}
