/*
 * Skips three bytes, then prints the request's event mask through EVENTMASK.
 */
package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class SetEventMask extends FSProto {

  public void FSdis(Packet p) throws PacketOverflowException {
    p.SkipBytes(3);
    EVENTMASK(p, "event mask");
  }
}
