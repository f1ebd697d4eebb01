/*
 * Prints a texture sub-image command. At lvl 0 or 1 it prints a header of pixel-store settings and
 * image geometry. At lvl 0, or above lvl 1, it then prints the image bytes through DumpCARD8NA.
 */
package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Xdis;

public final class TexSubImage extends Render {

  TexSubImage(Xdis x, String n, int nr) {
    super(x, n, nr);
  }

  @Override
  protected void rdis(Packet p, int len, int lvl) throws PacketOverflowException {
    if (lvl <= 1) {
      prB("swap bytes", p.CARD8());
      prB("lsb first", p.CARD8());
      p.SkipBytes(2);
      pr("row length", p.CARD32());
      pr("skip rows", p.CARD32());
      pr("skip pixels", p.CARD32());
      pr("alignment", p.CARD32());

      pr("target", ENUM(p.CARD32()));
      pr("level", p.INT32());
      pr("xy offset", ici(p.INT32(), p.INT32()));
      wh32(p);
      pr("format", ENUM(p.CARD32()));
      pr("type", ENUM(p.CARD32()));
      p.SkipBytes(4);  /* pad */
      if (lvl == 1) return;
      // Subtracting the header leaves len counting only image bytes. Above lvl 1 no header is
      // read, so len is used unchanged.
      len -= 56;
      pr("image:");
    }
    DumpCARD8NA(p, len);
  }

}
