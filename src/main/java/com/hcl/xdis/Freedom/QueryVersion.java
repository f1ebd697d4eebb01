/*
 * The request and the reply share one layout: two four-byte fields shown as major.minor. For
 * example, 1 and 2 print as 1.2.
 */
package com.hcl.xdis.Freedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class QueryVersion extends XProto {

  public void XreqDis(Packet p, int tag, int seq)
  throws PacketOverflowException {
    int v, r;
    v = p.CARD32();
    r = p.CARD32();
    pr("version", v + "." + r);
  }

  public void XrepDis(Packet p, int tag, int seq, int l0)
  throws PacketOverflowException {
    int v, r;
    v = p.CARD32();
    r = p.CARD32();
    pr("version", v + "." + r);
  }
}
