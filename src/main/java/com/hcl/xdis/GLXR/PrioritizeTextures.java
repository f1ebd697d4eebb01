/*
 * Prints a texture-priority command: a count n, then n texture names as 32-bit values, then n
 * float priorities. lvl 1 stops after n, and above lvl 1 all of len is printed as 32-bit values.
 */
package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Xdis;

public final class PrioritizeTextures extends Render {

  PrioritizeTextures(Xdis x) {
    super(x, "PrioritizeTextures", 0x1016);
  }

  @Override
  protected void rdis(Packet p, int len, int lvl) throws PacketOverflowException {
    int n;
    if (lvl <= 1) {
      n = p.CARD32();
      pr("n", n);
      if (lvl == 1) return;
      pr("textures:");
      DumpCARD32(p, n);
      pr("priorities:");
      DumpFloats(p, n);
    } else
      DumpCARD32(p, len / 4);
  }

}
