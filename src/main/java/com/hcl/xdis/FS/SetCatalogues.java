/*
 * Prints a one-byte catalogue count, skips two bytes, then prints that many names through STRNAME;
 * a count of zero prints none.
 */
package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class SetCatalogues extends FSProto {

  public void FSdis(Packet p) throws PacketOverflowException {
    int n = p.CARD8();
    p.SkipBytes(2);
    pr("num-catalogues", n);
    while (n-- > 0) STRNAME(p, "catalogue:");
  }
}
