/*
 * Reads a two-byte name length, skips two bytes, and prints that many bytes as the name.
 */
package com.hcl.xdis.Freedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class SetProxyDisplay extends XProto {

  public void XreqDis(Packet p, int tag, int seq) throws PacketOverflowException {
    int nlen = p.CARD16();
    p.SkipBytes(2);
    pr("name", p.STRING8(nlen));
  }
}
