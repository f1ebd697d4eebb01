/*
 * Decodes a packet whose only field is a one-byte client number, which is shown once
 * ThinXProxyDisassemble allows decoding.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class FreeClientResources extends xpp {

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {

        if (!ThinXProxyDisassemble(p)) {
            return;
        }

        pr("client", p.CARD8());
    }
}
