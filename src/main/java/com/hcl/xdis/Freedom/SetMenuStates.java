/*
 * Prints one state mask for each remaining byte, numbering the items from 0 until the request is
 * used up.
 */
package com.hcl.xdis.Freedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class SetMenuStates extends XProto {

  private static final String[] states = {
    "Checked",
    "Greyed",
    "Suspend",
  };

  public void XreqDis(Packet p, int tag, int seq) throws PacketOverflowException {
    // The loop ends only when the packet is exhausted, so an empty list prints nothing.
    for (int i = 0; p.bytesToReadFromCurrentPos() > 0; i++)
      // It would be nice to print these as 3 bits
      ShowMask("item "+i, p.CARD8(), states);
  }
}
