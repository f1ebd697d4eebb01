/*
 * Decodes a recalibration packet: a 32-bit bytes-per-second figure and a suggested mode byte named
 * from mode.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class Recalibrate extends xpp {

    static private final String[] mode = {"fast", "slow"};

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {

        if (!ThinXProxyDisassemble(p)) {
            return;
        }

        pr("bytes/sec", p.CARD32());
        ShowIndex("suggested mode", p.CARD8(), mode);
    }
}
