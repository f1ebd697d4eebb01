/*
 * Decodes render commands 143 to 146, which share one class. Each prints a fixed header of bounds,
 * target and order fields, then prints the remaining bytes as points. The header is read only when
 * lvl is at most 1, and lvl 1 stops right after it.
 */
package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;
import com.hcl.xdis.Xdis.Xdis;

public final class Map12 extends Render {

  int opcode;

  Map12(Xdis x, String n, int op) {
    super(x, n, op);
    opcode = op;
  }

  @Override
  protected void rdis(Packet p, int len, int lvl) throws PacketOverflowException {
    XProto.varData _dt;
    int x;

    if (lvl <= 1) {
      switch (opcode) {
        case 143:
          pr("u1", p.DOUBLE());
          pr("u2", p.DOUBLE());
          pr("target", ENUM(p.CARD32()));
          pr("order", p.INT32());
          // Two doubles plus two 4-byte fields make 24 bytes, so len now counts only the point
          // data.
          len -= 24;
          break;
        case 144:
          pr("target", ENUM(p.CARD32()));
          pr("u1", p.FLOAT());
          pr("u2", p.FLOAT());
          pr("order", p.INT32());
          len -= 16;
          break;
        case 145:
          pr("u1", p.DOUBLE());
          pr("u2", p.DOUBLE());
          pr("v1", p.DOUBLE());
          pr("v2", p.DOUBLE());
          pr("target", ENUM(p.CARD32()));
          pr("uorder", p.INT32());
          pr("vorder", p.INT32());
          // Four doubles plus three 4-byte fields: 32 + 12 = 44 bytes.
          len -= 44;
          break;
        case 146:
          pr("target", ENUM(p.CARD32()));
          pr("u1", p.FLOAT());
          pr("u2", p.FLOAT());
          pr("uorder", p.INT32());
          pr("v1", p.FLOAT());
          pr("v2", p.FLOAT());
          pr("vorder", p.INT32());
          len -= 28;
          break;
      }
      if (lvl == 1) return;
    }
    if (opcode == 144 || opcode == 146) {  /** Map[12]f **/
      // The float opcodes use 4-byte points, so 40 remaining bytes give 10 points, where the
      // double opcodes would give 5.
      x = len / 4;
      _dt = XProto.varData.FLOAT;
    } else {
      x = len / 8;
      _dt = XProto.varData.DOUBLE;
    }
    // When the doPoints option is inactive, only the point count is printed and the values are not
    // read.
    if (x != 0 && !xdis.doPoints.isActive())
      pr(". . . " + x + " points omitted . . .");
    else
      commaDel(p, "point", x, _dt);
  }
}
