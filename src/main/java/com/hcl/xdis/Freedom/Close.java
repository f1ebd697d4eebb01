/*
 * Joins two four-byte words into one 64-bit window handle and prints it in hex, taking the low
 * word first and the high word second.
 */
package com.hcl.xdis.Freedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class Close extends XProto {

  public void XreqDis(Packet p, int tag, int seq) throws PacketOverflowException {
    long low = p.CARD32();
    // Without this mask, a negative low word would sign-extend and overwrite the high half in the
    // OR below. For example, 0x80000000 would become 0xFFFFFFFF80000000.
    low &= 0xffffffffL;
    long high = p.CARD32();
    high &= 0xffffffff;
    high <<= 32;
    high |= low;
    prH("HWND", high);
  }
}
