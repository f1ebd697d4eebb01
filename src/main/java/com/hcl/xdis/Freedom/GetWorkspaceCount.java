/*
 * Decodes only the reply, printing its first four-byte field as the workspace count.
 */
package com.hcl.xdis.Freedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class GetWorkspaceCount extends XProto {

  public void XrepDis(Packet p, int tag, int seq, int l0) throws PacketOverflowException {
    pr("count", p.CARD32());
  }
}
