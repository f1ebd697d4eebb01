/*
 * Decodes a cursor-position request as a root window id followed by an xy position.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final public
class SetCursorPos extends xpp {

@Override
void dis(Packet cp,int length) throws PacketOverflowException {
if (!ThinXProxyDisassemble(cp)) return;
WINDOW(cp,"root id");
xy(cp);
}

}
