package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final
public
class FSErrorClass extends FSProto {

public
void
FSdisrep(Packet pkt)
throws
PacketOverflowException
{
   boolean gotReq = false;
   pkt.SkipBytes(2); // error
   SEQNUM(pkt);      // sequenceNumber
   pkt.SkipBytes(4); // resourceID
   TIMESTAMP(pkt, "timestamp");
   int majorOpcode = pkt.CARD8();
   int minorOpcode = pkt.CARD8();
   // Names are looked up only for minor opcode 0, in the table keyed 259.
   if (minorOpcode == 0) {
      FSProto p = (FSProto)xdis.GetProto(259, majorOpcode);
      if (p != null) {
         pr("request", p.toString());
         gotReq = true;
         } // end of if we know the opcode name
      } // end of if minor opcode is 0
   // With no name found, both raw opcodes are printed instead.
   if (!gotReq) {
      pr("major opcode", majorOpcode);
      pr("minor opcode", minorOpcode);
      } // end of if we don't know the opcode
   // intParm picks the error-specific tail and stringParm labels it; values outside 1 to 5 show
   // nothing more.
   switch (intParm) {
      case 1: // BadFormat
         pkt.SkipBytes(2); // offset
         BITMAPFORMAT(pkt, stringParm);
         break;
      case 2:
         pkt.SkipBytes(2); // unused
         prH(stringParm, pkt.CARD32());
         break;
      case 3: // BadResolution
         RESOLUTION(pkt, stringParm);
         break;
      case 4: // BadRange
         pkt.SkipBytes(2); // offset
         RANGE(pkt, stringParm);
         break;
      case 5: // BadEventMask
         pkt.SkipBytes(2); // offset
         EVENTMASK(pkt, stringParm);
         break;
      default:
         break;
      } // end of switch on error type
   // Every error removes the pending reply entry for this socket.
   xdis.FSrepRemoveElement(pkt.Socket());
} // end of FSdisrep()
       
} // end of class FSErrorClass
