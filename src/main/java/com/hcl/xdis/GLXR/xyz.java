/*
 * Prints an x, y, z triple of the constructed type as one bracketed line, preceded by an angle
 * when doAngle is set.
 */
package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;
import com.hcl.xdis.Xdis.Xdis;

public final class xyz extends Render {

  private XProto.varData _dt;
  private boolean doAngle;

  // a: true if an angle precedes the xyz values
  xyz(Xdis x, String n, int op, XProto.varData _d, boolean a) {
    super(x, n, op);
    _dt = _d;
    doAngle = a;
  }

  @Override
  protected void rdis(Packet p, int len, int lvl) throws PacketOverflowException {
    if (doAngle)
      pr("angle", getVarData(p, _dt));
    // Java evaluates string concatenation left to right, so the three reads come out as x, y, z in
    // packet order.
    pr("xyz", "[" + getVarData(p, _dt) + ", " + getVarData(p, _dt) + ", " + getVarData(p, _dt) + "]");
  }
}
