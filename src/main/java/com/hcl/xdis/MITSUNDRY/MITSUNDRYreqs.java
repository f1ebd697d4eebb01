/*
 * Decodes one request and one reply of the extension, picking the layout by the minor opcode in
 * intParm; the request reads its flag as a CARD8 from the packet.
 */
package com.hcl.xdis.MITSUNDRY;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/** Requests and replies for the MITSUNDRY Extension
  */

public final class MITSUNDRYreqs extends XProto {

  @Override
  public void XreqDis(Packet b, int z, int len) throws PacketOverflowException {
    switch (intParm) {
    case 0:
      BOOL("on", b.CARD8());
      break;
    }
  }

  @Override
  public void XrepDis(Packet b, int z, int n, int len) throws PacketOverflowException {
    switch (intParm) {
    case 1:
        // The reply's flag is taken from z rather than from the packet body.
        BOOL("on", z);
    }
  }
}
