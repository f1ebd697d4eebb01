/*
 * Decodes a font listing with X info. Each nonzero reply carries one font's info and name, and the
 * series ends with a reply whose name length is zero.
 */
package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final
public
class ListFontsWithXInfo extends FSProto {

public
void
FSdis(Packet pkt)
throws
PacketOverflowException
{
   xdis.FSrepAddElement(pkt.Socket(), this);
   pkt.SkipBytes(3); // unused
   pr("maximum names", pkt.CARD32());
   int patLen = pkt.CARD16();
   pkt.SkipBytes(2); // unused
   pr("pattern", pkt.STRING8(patLen));
} // end of FSdis()

public
void
FSdisrep(Packet pkt)
throws
PacketOverflowException
{
   pkt.SkipBytes(1);
   int len = pkt.CARD8();
   // Zero name length marks the terminating reply, which alone removes the pending entry.
   if (len == 0) {
      pr("last reply indicator");
      SEQNUM(pkt);
      xdis.FSrepRemoveElement(pkt.Socket());
   } else {
      SEQNUM(pkt);
      pkt.SkipBytes(4); // length
      pr("replies hint", pkt.CARD32());
      XFONTINFO(pkt, "font info");
      pr("name", pkt.STRING8(len));
   }
} // end of FSdisrep()

} // end of class ListFontsWithXInfo
