/*
 * Decodes a device-open request as a 32-bit device id, which is looked up in a small name map.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

import java.util.HashMap;

final public
class XInputOpenDevice extends xpp {

/**
 * Only device id 0x40 has a name here.
 */
private final static
HashMap<Integer,String> device = new HashMap<Integer,String>() {{
  put(0x40,"SpaceBall");
}};

@Override
void dis(Packet cp,int length) throws PacketOverflowException {
if (!ThinXProxyDisassemble(cp)) return;
ShowIndex("device",cp.CARD32(),device);
}

}
