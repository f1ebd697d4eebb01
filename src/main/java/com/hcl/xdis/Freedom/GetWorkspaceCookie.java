/*
 * The request carries only a four-byte workspace number. The reply repeats that number, followed
 * by four four-byte words printed in hex as data 1 to 4.
 */
package com.hcl.xdis.Freedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class GetWorkspaceCookie extends XProto {

  public void XreqDis(Packet p, int tag, int seq) throws PacketOverflowException {
    pr("workspace", p.CARD32());
  }

  public void XrepDis(Packet p, int tag, int seq, int l0) throws PacketOverflowException {
    pr("workspace", p.CARD32());
    for (int i=1; i<=4; i++) prH("data "+i, p.CARD32());
  }
}
