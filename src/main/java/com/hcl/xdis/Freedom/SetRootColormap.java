/*
 * Prints the request's single colormap field through COLORMAP and decodes nothing else.
 */
package com.hcl.xdis.Freedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class SetRootColormap extends XProto {

  public void XreqDis(Packet p, int tag, int seq) throws PacketOverflowException {
    COLORMAP(p);
  }
}
