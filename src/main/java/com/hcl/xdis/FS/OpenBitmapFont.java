/*
 * Decodes a bitmap-font open request and its single reply. FSdis files this object as the socket's
 * pending handler, and FSdisrep prints the other-id fields and then removes it.
 */
package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final
public
class OpenBitmapFont extends FSProto {
           
public
void
FSdis(Packet pkt)
throws
PacketOverflowException
{
   xdis.FSrepAddElement(pkt.Socket(), this);
   pkt.SkipBytes(3); // unused
   FONT(pkt);
   BITMAPFORMATMASK(pkt, "format mask");
   BITMAPFORMAT(pkt, "format");
   STRNAME(pkt, "pattern");
} // end of FSdis()
    
public
void
FSdisrep(Packet pkt)
throws
PacketOverflowException
{
   pkt.SkipBytes(1); // unused
   BOOL(pkt, "otherid-valid");
   SEQNUM(pkt);      // sequenceNumber
   pkt.SkipBytes(4); // length
   FONT(pkt, "other id");
   BOOL(pkt, "cachable");
   xdis.FSrepRemoveElement(pkt.Socket());
} // end of FSdisrep()

} // end of class OpenBitmapFont
