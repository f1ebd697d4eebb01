/*
 * Decodes a startup prompt request. It reads the mode byte, five prompt selectors and their
 * optional length-prefixed strings, and only then asks the header step whether to print. The read
 * phase therefore advances through the packet even when nothing is shown. When printing goes
 * ahead, the mode and each selector are shown by name, followed by any string that was read.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final public
class StartupUserPrompt extends xpp {

private static final
String prompt[] = {"hide","display","prompt"};

private static final
String tprompt[] = {"hostname","userid","password","command","environment"};

private static final
String modes[] = {"rexec","rsh"};

@Override
void dis(Packet cp,int length) throws PacketOverflowException {
final int mode = cp.CARD8();
length--;
final int nprompt = 5;
int p[] = new int[nprompt];
for (int i = 0; i < nprompt; i++) p[i] = cp.CARD8();
length -= nprompt;
final String s[] = new String[nprompt];
for (int i = 0; i < nprompt; i++) {
  // A zero selector has no string on the wire, except for the last entry, which is always followed
  // by a length.
  if (p[i] == 0 && i != nprompt-1) continue; // the environment entry is always present
  // Fewer than two bytes left means no length prefix remains, so the entry is left null.
  if (length < 2) continue;
  final int l = cp.CARD16();
  length -= l+2;
  if (l != 0) s[i] = StringData(cp,l,false);
}
if (!ThinXProxyDisassemble(cp)) return;

ShowIndex("mode",mode,modes);
for (int i = 0; i < nprompt; i++) {
  ShowIndex(tprompt[i],p[i],prompt);
  if (s[i] != null)
    pr(tprompt[i]+" data",s[i]);
}

}

}
