/*
 * Prints the arguments of the MapGrid render commands, choosing the field layout from the opcode
 * kept at construction. An opcode outside 147 to 150 prints nothing and reads nothing.
 */
package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Xdis;

public final class MapGrid extends Render {

  private int op;

  MapGrid(Xdis x, String n, int _op) {
    super(x, n, _op);
    op = _op;
  }

  @Override
  protected void rdis(Packet p, int len, int lvl) throws PacketOverflowException {

    // The double variants put the bounds before the counts, and the float variants put a count
    // first. Each pr call consumes the packet in wire order, so reordering them would misread
    // every later field.
    switch (op) {
      case 147:   /*** MapGrid1d ***/
        pr("u1", p.DOUBLE());
        pr("u2", p.DOUBLE());
        pr("un", p.INT32());
        break;
      case 148:         /** MapGrid1f ***/
        pr("un", p.INT32());
        pr("u1", p.FLOAT());
        pr("u2", p.FLOAT());
        break;
      case 149:  /** MapGrid2d **/
        pr("u1", p.DOUBLE());
        pr("u2", p.DOUBLE());
        pr("v1", p.DOUBLE());
        pr("v2", p.DOUBLE());
        pr("un", p.INT32());
        pr("vn", p.INT32());
        break;
      case 150: /** MapGrid2f ***/
        pr("un", p.INT32());
        pr("u1", p.FLOAT());
        pr("u2", p.FLOAT());
        pr("vn", p.INT32());
        pr("v1", p.FLOAT());
        pr("v2", p.FLOAT());
        break;
    }
  }
}
