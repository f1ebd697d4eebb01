/*
 * Reads a title length and an item count, then prints the title. It then splits every remaining
 * byte at NUL into strings and prints the first count of them as items.
 */
package com.hcl.xdis.Freedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class SetMenu extends XProto {

  public void XreqDis(Packet p, int tag, int seq) throws PacketOverflowException {
    int t = p.CARD16();
    int n = p.CARD16();
    pr("title", p.STRING8(t, true));
    int totlen = p.bytesToReadFromCurrentPos();
    byte[] b = p.blob(totlen);
    // The -1 limit keeps trailing empty strings, so empty items still produce their own entries.
    String[] s = new String(b).split("\0", -1);
    for (int i=0; i<n; i++) pr("item "+i, s[i]);
  }
}
