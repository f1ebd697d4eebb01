/*
 * Prints vector-parameter commands for fog, lights, light model and texture state. Each prints an
 * optional leading enum, then a pname, then as many values of the constructed type as the
 * command's table lists for that pname. An unmatched pname prints an error line, and an opcode
 * outside the switch is logged as unknown.
 */
package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;
import com.hcl.xdis.Xdis.Xdis;

public final class erroneous extends Render {

  int op;
  /**
   * _dt is the element type passed to commaDel for the parameter values.
   */
  XProto.varData _dt;

  /* each entry: (value count << 16) | pname */
  private static final int TexParameterfviv[] =
  {
    (0x1<<16)|0x2800,            /**  GL_TEXTURE_MAG_FILTER **/
    (0x1<<16)|0x2801,            /**  GL_TEXTURE_MIN_FILTER **/
    (0x1<<16)|0x2802,            /**  GL_TEXTURE_WRAP_S**/
    (0x1<<16)|0x2803,            /**  GL_TEXTURE_WRAP_T**/
    (4<<16)|0x1004,                    /** GL_TEXTURE_BORDER_COLOR **/
  };
  private static final int TexGendvi[] =
  {
    (1<<16)|0x2500,	/**	GL_TEXTURE_GEN_MODE          **/
    (4<<16)|0x2501,    /** GL_OBJECT_PLANE         **/
    (4<<16)|0x2502,    /** GL_EYE_PLANE       **/
  };

  private static final int TexEnvfviv[] =
  {
    (1<<16)|0x2200,	/**	GL_TEXTURE_ENV_MODE**/
    (4<<16)|0x2201,	/**	GL_TEXTURE_ENV_COLOR**/

  };

  /**
   * Opcodes 91 and 93 leave _name null, so light-model commands read no enum before pname.
   */
  private static final int LightModelfviv[] =
  {
    (1<<16)|0x0b51,
    (1<<16)|0x0b52,
    (4<<16)|0x0b53,
  };

  private static final int lightfviv[] =
  {
    (1<<16)|0x1205,
    (1<<16)|0x1206,
    (1<<16)|0x1207,
    (1<<16)|0x1208,
    (1<<16)|0x1209,
    (3<<16)|0x1204,
    (4<<16)|0x1200,
    (4<<16)|0x1201,
    (4<<16)|0x1202,
    (4<<16)|0x1203,

  };

  private static final int Fogfviv[] =
  {
    (1<<16)|0xB61,
    (1<<16)|0xB62,
    (1<<16)|0xB63,
    (1<<16)|0xB64,
    (1<<16)|0xB65,
    (4<<16)|0xB66,
  };


  erroneous(Xdis x, String n, int op, XProto.varData _d) {
    super(x, n, op);
    this.op = op;
    _dt = _d;
  }

  @Override
  protected void rdis(Packet p, int len, int lvl) throws PacketOverflowException {
    int[] param = null;
    String _name = null;

    // The float and integer opcodes of a command share one table; only _dt tells them apart.
    switch (op) {
      case 81:           /*** Fogfv ***/
      case 83:           /*** Fogiv ***/
        param = Fogfviv;
        break;
      case 87:           /*** Lightfv ***/
      case 89:           /*** Lightiv ***/
        param = lightfviv;
        _name = "light";
        break;
      case 91:           /*** LightModelfv ***/
      case 93:           /*** LightModeliv ***/
        param = LightModelfviv;
        break;
      case 106:           /*** TexParameterfv ***/
      case 108:           /*** TexParameteriv ***/
        param = TexParameterfviv;
        _name = "target";
        break;
      case 112:           /*** TexEnvfv ***/
      case 114:           /*** TexEnviv ***/
        param = TexEnvfviv;
        _name = "target";
        break;
      case 116:              /**  TexGendv ***/
      case 118:           /*** TexGenfv ***/
      case 120:         /**   TexGeniv ***/
        param = TexGendvi;
        _name = "face";
        break;
      default:
        xdis.logUnknown();
        return;
    }

    // For fog and light-model commands no leading enum is printed, so pname is the first field
    // read.
    if (_name != null)
      pr(_name, ENUM(p.CARD32()));

    int pname = p.CARD32();
    pr("pname", ENUM(pname));
    int n = -1;
    // The loop is a linear search. For example, (4<<16)|0x2501 is 0x42501: masking with 0xffff
    // gives pname 0x2501, and >>> 16 gives the count 4.
    for (int x = 0; x < param.length; x++) {
      if (pname == (param[x] & 0xffff)) {
        n = param[x] >>> 16;
        break;
      }
    }
    // n stays -1 when pname matches no entry, and then no parameters are read.
    if (n == -1) {
      pr("command is erroneous");
      return;
    }
    commaDel(p, "param", n, _dt);
  }
}
