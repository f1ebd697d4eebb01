/*
 * Prints the request's four-byte event mask with a name for each flag.
 */
package com.hcl.xdis.Freedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class SelectEvents extends XProto {

  /**
   * The names are listed in the same order as event codes 0 to 6 in FreedomEvent.
   */
  private static final String[] events = {
    "Suspend",
    "Trace",
    "Trace Comment",
    "ServerReset",
    "Xstart Available",
    "Close",
    "Config Changed",
  };

  public void XreqDis(Packet p, int tag, int seq) throws PacketOverflowException {
    ShowMask("mask", p.CARD32(), events);
  }
}
