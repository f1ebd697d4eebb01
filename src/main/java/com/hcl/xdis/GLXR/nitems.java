/*
 * Prints a command made of a fixed list of named values, all of one type. The names come from the
 * constructor used, which takes one, two, three, four or six of them. Each name is printed with
 * one value read through getVarData.
 */
package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;
import com.hcl.xdis.Xdis.Xdis;

public final class nitems extends Render {

  /**
   * tt holds the labels in wire order, and its length sets how many values rdis reads.
   */
  private String[] tt;
  private XProto.varData _dt;

  nitems(Xdis x, String n, int op, XProto.varData _D, String n1) {
    super(x, n, op);
    tt = new String[1];
    tt[0] = n1;
    _dt = _D;
  }

  nitems(Xdis x, String n, int op, XProto.varData _D, String n1, String n2) {
    super(x, n, op);
    tt = new String[2];
    tt[0] = n1;
    tt[1] = n2;
    _dt = _D;
  }

  nitems(Xdis x, String n, int op, XProto.varData _D, String n1, String n2, String n3) {
    super(x, n, op);
    tt = new String[3];
    tt[0] = n1;
    tt[1] = n2;
    tt[2] = n3;
    _dt = _D;
  }

  nitems(Xdis x, String n, int op, XProto.varData _D, String n1, String n2, String n3, String n4) {
    super(x, n, op);
    tt = new String[4];
    tt[0] = n1;
    tt[1] = n2;
    tt[2] = n3;
    tt[3] = n4;
    _dt = _D;
  }

  nitems(Xdis x, String n, int op, XProto.varData _D, String n1, String n2, String n3, String n4, String n5, String n6) {
    super(x, n, op);
    tt = new String[6];
    tt[0] = n1;
    tt[1] = n2;
    tt[2] = n3;
    tt[3] = n4;
    tt[4] = n5;
    tt[5] = n6;
    _dt = _D;
  }

  @Override
  protected void rdis(Packet p, int len, int lvl) throws PacketOverflowException {

    // Values are read in the order the names were passed, so the constructor's argument order must
    // match the wire layout.
    for (int x = 0; x < tt.length; x++) {
      pr(tt[x], getVarData(p, _dt));
    }
  }

}
