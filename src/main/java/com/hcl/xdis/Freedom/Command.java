/*
 * Decodes a command request from two two-byte fields, a command code and its argument. The command
 * code chooses how the argument is printed.
 */
package com.hcl.xdis.Freedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class Command extends XProto {

  /**
   * Indexed by command code. Entry 0 is a placeholder, so codes 1 to 4 map straight to their
   * names.
   */
  private static final String[] cmdList = {
    "0","Capture Mouse","Select Root Mouse","Multiple Window Mode","Window Manager",
  };

  private static final int FC_CaptureMouse = 1;
  private static final String[] mouseArg = {"capture","release"};

  private static final int FC_DixSelectRootMouse = 2;

  private static final int FC_MultipleWindowMode = 3;

  private static final int FC_Windowmanager = 4;
  private static final String[] wmArg = {"Native","X"};

  public void XreqDis(Packet p, int tag, int seq) throws PacketOverflowException {

    int cmd = p.CARD16();
    int arg = p.CARD16();
    ShowIndex("command", cmd, cmdList);

    switch (cmd) {

      case FC_CaptureMouse:
        ShowIndex("mouse", arg, mouseArg);
        // A nonzero argument (release, or any other value) is followed by a window field. Argument
        // 0 (capture) carries none.
        if (arg > 0) WINDOW(p);
        break;

      case FC_MultipleWindowMode:
      case FC_DixSelectRootMouse:
        prB("arg", arg);
        break;

      case FC_Windowmanager:
        ShowIndex("manager", arg, wmArg);
        break;

      // Code 0 and codes above 4 land here: the raw argument is printed and the request is logged
      // as unknown.
      default:
        pr("arg", arg);
        xdis.logUnknown();
        break;
    }
  }
}
