/*
 * Prints a material command: the face and pname enums, then a parameter list. The list's length
 * depends on pname, and its element type is float when the opcode was 97 and 32-bit integer
 * otherwise.
 */
package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;
import com.hcl.xdis.Xdis.Xdis;

public final class Materialfvi extends Render {

  boolean dofloat;

  Materialfvi(Xdis x, String n, int op) {
    super(x, n, op);
    // Only opcode 97 selects float parameters; every other opcode reads INT32 values.
    dofloat = (op == 97);
  }

  @Override
  protected void rdis(Packet p, int len, int lvl) throws PacketOverflowException {
    int n;

    pr("face", ENUM(p.CARD32()));
    int pname = p.CARD32();
    pr("pname", ENUM(pname));
    // The color pnames take 4 values, shininess takes 1 and color indexes take 3. Any other pname
    // prints an error line and reads no parameters.
    switch (pname) {
      case 0x1200:        /*** GL_AMBIENT ***/
      case 0x1201:         /**  GL_DIFFUSE**/
      case 0x1202:         /** GL_SPECULAR **/
      case 0x1602:         /** GL_AMBIENT_AND_DIFFUSE ***/
      case 0x1600:        /*** GL_EMISSION ***/
        n = 4;
        break;
      case 0x1601:        /*** GL_SHININESS ***/
        n = 1;
        break;
      case 0x1603:         /*** GL_COLOR_INDEXES ***/
        n = 3;
        break;
      default:
        pr("command is erroneous");
        return;
    }
    commaDel(p, "param", n, dofloat ? XProto.varData.FLOAT : XProto.varData.INT32);
  }

}
