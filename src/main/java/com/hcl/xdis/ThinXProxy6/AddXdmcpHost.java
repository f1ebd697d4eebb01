/*
 * Prints the host name carried by an AddXdmcpHost request, reading the string over the r bytes
 * passed in as its length.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a AddXdmcpHost request. */

public final class AddXdmcpHost extends xpp {

    /** Disassemble a AddXdmcpHost request. */
     @Override
    final void dis(Packet p,int r) throws PacketOverflowException {
       if (!ThinXProxyDisassemble(p))
          return;
        pr("host", StringData(p, r, false));
    }

}
