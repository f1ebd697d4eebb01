/*
 * Prints a fixed number of values through commaDel, with the count and type set at construction.
 * len and lvl are ignored, so the count never depends on the packet.
 */
package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;
import com.hcl.xdis.Xdis.Xdis;

public final class countedItems extends Render {

  private int num;
  private XProto.varData _dt;

  countedItems(Xdis x, String n, int op, int n1, XProto.varData _D) {
    super(x, n, op);
    num = n1;
    _dt = _D;
  }

  @Override
  protected void rdis(Packet p, int len, int lvl) throws PacketOverflowException {
    commaDel(p, "value", num, _dt);
  }

}
