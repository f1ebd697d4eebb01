package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final
public
class FSListExtensions extends FSProto {

public
void
FSdis(Packet pkt)
throws
PacketOverflowException
{
   // The request has no fields to show, so queueing for the reply is all that happens.
   xdis.FSrepAddElement(pkt.Socket(), this);
} // end of FSdis()

public
void
FSdisrep(Packet pkt)
throws
PacketOverflowException
{
   pkt.SkipBytes(1); // unused
   int nExt = pkt.CARD8();
   SEQNUM(pkt);
   pkt.SkipBytes(4); // length
   // nExt comes from one byte, so at most 255 names follow.
   for (; nExt > 0; nExt--)
      STRNAME(pkt, stringParm);
   xdis.FSrepRemoveElement(pkt.Socket());
} // end of FSdisrep()
    
} // end of class FSListExtensions
