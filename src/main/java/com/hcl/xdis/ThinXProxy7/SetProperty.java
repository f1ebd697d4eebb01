/*
 * Decodes a property-set request. It reads the format byte, window and property atom, then dumps
 * the remaining bytes as values whose width comes from the format.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final public
class SetProperty extends xpp {
static final
String StackMode[] = {
  "Above",
  "Below",
  "TopIf",
  "BottomIf",
  "Opposite"
};

@Override
void dis(Packet cp,int length) throws PacketOverflowException {
if (!ThinXProxyDisassemble(cp)) return;
final int format = cp.CARD8();
WINDOW(cp);
ATOM(cp,"property");
pr("format",format);
// This removes the nine bytes taken by the format byte, window and atom.
length -= 9;
if (length == 0) return;
final int size;
switch (format) {
  case 8:  size = 1; break;
  case 16: size = 2; break;
  case 32: size = 4; break;
  // A format other than 8, 16 or 32 leaves the data undumped.
  default: return;
}
// For example, 12 data bytes at format 16 dump as 6 values of 2 bytes each.
inlineDump(cp,length/size,"data",size,true);
}

}
