/*
 * Decodes a window copy request as a type byte and a destination chosen from clipboard, file or
 * printer.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final public
class WindowCopyRect extends xpp {

private static final
String dests[] = {
  "clipboard",
  "file",
  "printer"
};

@Override
void dis(Packet cp,int length) throws PacketOverflowException {
if (!ThinXProxyDisassemble(cp)) return;
// The type is printed as a plain number because this file has no name table for it.
pr("type",cp.CARD8());
ShowIndex("destination",cp.CARD8(),dests);
}

}
