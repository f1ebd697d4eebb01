/*
 * Decodes a packet that carries a single cursor field, read once ThinXProxyDisassemble allows
 * decoding.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class FreeCursor extends xpp {

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {

        if (!ThinXProxyDisassemble(p)) {
            return;
        }

        CURSOR(p);
    }
}
