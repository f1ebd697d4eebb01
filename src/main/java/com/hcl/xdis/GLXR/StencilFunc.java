/*
 * Prints the three 4-byte fields of the stencil-function command in wire order: the function enum,
 * the signed reference value, and the mask through prH.
 */
package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Xdis;

public final class StencilFunc extends Render {

  StencilFunc(Xdis x) {
    super(x, "StencilFunc", 0xa2);
  }

  @Override
  protected void rdis(Packet p, int len, int lvl) throws PacketOverflowException {
    pr("function", ENUM(p.CARD32()));
    pr("ref", p.INT32());
    prH("mask", p.CARD32());
  }

}
