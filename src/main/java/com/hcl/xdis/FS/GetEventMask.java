package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final
public
class GetEventMask extends FSProto {

public
void
FSdis(Packet pkt)
throws
PacketOverflowException
{
   xdis.FSrepAddElement(pkt.Socket(), this);
   // The extension opcode is the only request field and is read after queueing.
   pr("extension opcode", pkt.CARD8());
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
   EVENTMASK(pkt, "event mask");
   // A single reply ends the exchange.
   xdis.FSrepRemoveElement(pkt.Socket());
} // end of FSdisrep()

} // end of class GetEventMask
