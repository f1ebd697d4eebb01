package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final
public
class QueryExtension extends FSProto {

public
void
FSdis(Packet pkt)
throws
PacketOverflowException
{
   xdis.FSrepAddElement(pkt.Socket(), this);
   int len = pkt.CARD8();
   pkt.SkipBytes(2); // unused
   pr("extension", pkt.STRING8(len));
} // end of FSdis()

public
void
FSdisrep(Packet pkt)
throws
PacketOverflowException
{
   pkt.SkipBytes(1); // unused
   // The flag is read here, ahead of the sequence number, and printed later.
   boolean isAvailable = pkt.CARD8() != 0;
   SEQNUM(pkt);
   pkt.SkipBytes(4); // length
   prB("present", isAvailable);
   // The version and event/error fields are read only when the extension is present; otherwise
   // decoding stops after the length.
   if (isAvailable) {
      pr("version", pkt.CARD16() + "." + pkt.CARD16());
      pr("opcode", pkt.CARD8());
      pr("first event", pkt.CARD8());
      pr("number of events", pkt.CARD8());
      pr("first error", pkt.CARD8());
      pr("number of errors", pkt.CARD8());
      } // end of if extension is available
   // A single reply ends the exchange.
   xdis.FSrepRemoveElement(pkt.Socket());
} // end of FSdisrep()
       
} // end of class QueryExtension
