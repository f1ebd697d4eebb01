/*
 * Decodes a token notification as a single unsigned byte.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final public
class TokenNotify extends xpp {

@Override
void dis(Packet cp,int length) throws PacketOverflowException {
if (!ThinXProxyDisassemble(cp)) return;
pr("token",cp.CARD8());
}

}
