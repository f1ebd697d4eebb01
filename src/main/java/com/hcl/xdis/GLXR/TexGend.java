/*
 * Prints the TexGend command, whose double param comes first on the wire, ahead of the coord and
 * pname enums.
 */
package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Xdis;

public final class TexGend extends Render {

  TexGend(Xdis x) {
    super(x, "TexGend", 0x73);
  }

  @Override
  protected void rdis(Packet p, int len, int lvl) throws PacketOverflowException {
    pr("param", p.DOUBLE());
    pr("coord", ENUM(p.CARD32()));
    pr("pname", ENUM(p.CARD32()));
  }

}
