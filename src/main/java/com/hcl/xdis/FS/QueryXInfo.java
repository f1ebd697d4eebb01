package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final
public
class QueryXInfo extends FSProto {
           
public
void
FSdis(Packet pkt)
throws
PacketOverflowException
{
   xdis.FSrepAddElement(pkt.Socket(), this);
   pkt.SkipBytes(3); // unused
   FONT(pkt, "font id");
} // end of FSdis()
    
public
void
FSdisrep(Packet pkt)
throws
PacketOverflowException
{
   pkt.SkipBytes(2); // unused
   SEQNUM(pkt);
   pkt.SkipBytes(4); // length
   // The font info starts right after the length word.
   XFONTINFO(pkt, "font info");
   // A single reply ends the exchange.
   xdis.FSrepRemoveElement(pkt.Socket());
} // end of FSdisrep()

} // end of class QueryXInfo
