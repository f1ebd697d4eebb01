package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final
public
class FSEventClass extends FSProto {

public
void
FSdisrep(Packet pkt)
throws
PacketOverflowException
{
   pkt.SkipBytes(2); // eventCode
   SEQNUM(pkt);      // sequenceNumber
   pkt.SkipBytes(4); // resourceID
   TIMESTAMP(pkt, "timestamp");
   // When boolParm is set, the event carries added and deleted flags; otherwise only the header
   // fields are shown.
   if (boolParm) {  // is font list change
      BOOL(pkt, "added");
      BOOL(pkt, "deleted");
      } // end of if font list change
} // end of FSdisrep()
       
} // end of class FSEventClass
