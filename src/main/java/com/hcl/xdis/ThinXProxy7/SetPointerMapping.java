/*
 * Decodes a pointer button mapping: a count byte followed by that many one-byte map entries,
 * printed in hex and numbered from 1.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final public
class SetPointerMapping extends xpp {

@Override
void dis(Packet cp,int length) throws PacketOverflowException {
if (!ThinXProxyDisassemble(cp)) return;
final int n = cp.CARD8();
for (int i = 0; i < n; i++) prH("map "+(i+1),cp.CARD8());
}

}
