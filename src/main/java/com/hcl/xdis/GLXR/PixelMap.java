/*
 * Prints a pixel-map command. At lvl 0 or 1 it prints the map enum and the signed mapsize, and at
 * lvl 0 it then prints mapsize values of the element type given at construction. Above lvl 1 the
 * value count is derived from len instead.
 */
package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;
import com.hcl.xdis.Xdis.Xdis;

public final class PixelMap extends Render {

  protected XProto.varData _dt;

  PixelMap(Xdis x, String n, int op, XProto.varData _d) {
    super(x, n, op);
    _dt = _d;
  }

  @Override
  protected void rdis(Packet p, int len, int lvl) throws PacketOverflowException {
    int n;

    if (lvl <= 1) {
      pr("map", ENUM(p.CARD32()));
      n = p.INT32();
      pr("mapsize", n);
      // A negative size is reported, and nothing further is read.
      if (n < 0) {
        pr("command is erroneous");
        return;
      }
      if (lvl == 1) return;
      if (n == 0) return;
    } else {
      // INT16 values take 2 bytes and the other types take 4, so a len of 12 gives 6 INT16 values
      // or 3 of another type.
      if (_dt == XProto.varData.INT16)
        n = len / 2;
      else
        n = len / 4;
    }

    switch (_dt) {
      case FLOAT:
        DumpFloats(p, n);
        break;
      case INT16:
        DumpCARD16(p, n);
        break;
      case INT32:
        DumpCARD32(p, n);
        break;
    }
  }
}
