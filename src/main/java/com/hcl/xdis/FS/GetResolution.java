package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final
public
class GetResolution extends FSProto {

public
void
FSdis(Packet pkt)
throws
PacketOverflowException
{
   xdis.FSrepAddElement(pkt.Socket(), this);
} // end of FSdis()

public
void
FSdisrep(Packet pkt)
throws
PacketOverflowException
{
   pkt.SkipBytes(1); // unused
   // The count sits in the one byte before the sequence number, so at most 255 entries follow.
   int nResolutions = pkt.CARD8();
   SEQNUM(pkt);
   pkt.SkipBytes(4); // length
   for (; nResolutions > 0; nResolutions--)
      RESOLUTION(pkt, "resolution:");
   // A single reply ends the exchange.
   xdis.FSrepRemoveElement(pkt.Socket());
} // end of FSdisrep()

} // end of class GetResolution
