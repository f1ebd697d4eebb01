/*
 * Reads a one-byte count, skips two bytes, then prints that many resolutions through RESOLUTION; a
 * count of zero prints none.
 */
package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class SetResolution extends FSProto {

  public void FSdis(Packet p) throws PacketOverflowException {
    int n = p.CARD8();
    p.SkipBytes(2);
    pr("num resolutions", n);
    while (n-- > 0) RESOLUTION(p, "resolution:");
  }
}
