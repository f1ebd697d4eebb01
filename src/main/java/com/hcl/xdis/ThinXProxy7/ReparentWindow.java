/*
 * Decodes a reparent request as the window, its new parent and the new position, unless the header
 * step declines the packet.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final public
class ReparentWindow extends xpp {

@Override
void dis(Packet cp,int length) throws PacketOverflowException {
if (!ThinXProxyDisassemble(cp)) return;
WINDOW(cp);
WINDOW(cp,"parent");
xy(cp);
}

}
