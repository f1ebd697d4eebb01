/*
 * Handles a packet that has no fields beyond what ThinXProxyDisassemble itself processes.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class Noop extends xpp {

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {

        // The result is not checked, since nothing follows either way.
        ThinXProxyDisassemble(p);
    }
}
