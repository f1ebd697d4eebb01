/*
 * Prints a CreateARGBCursor request: the new cursor id, the picture it is built from and the
 * hotspot position.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class CreateARGBCursor extends xpp {

    /** Disassemble a CreateARGBCursor request. */
    @Override
    void dis(Packet p, int length) throws PacketOverflowException {
        if (!ThinXProxyDisassemble(p))
            return;

        prH("cursor", p.CARD32());
        prH("picture", p.CARD32());
        xy(p, "hotspot ");
    }
}
