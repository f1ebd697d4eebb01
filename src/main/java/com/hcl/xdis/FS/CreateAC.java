package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final
public
class CreateAC extends FSProto {

private final String[] stat = {
   "Success",
   "Continue",
   "Busy",
   "Denied",
};

public
void
FSdis(Packet pkt)
throws
PacketOverflowException
{
   // The first request lists auth names; a continued request carries only more auth data.
   if (!xdis.FScontinue(pkt.Socket())) {
      xdis.FSrepAddElement(pkt.Socket(), this);
      int numAuthNames = pkt.CARD8();
      pkt.SkipBytes(2);       // unused
      prH("ac", pkt.CARD32()); 
      for (int i = 0; i < numAuthNames; i++)
         AUTH(pkt, i);
      } // end of if this is first request, else
   else {
      // The length is in 4-byte units and counts its own word, so a length of 3 gives 8 data
      // bytes.
      int authDataLen = pkt.CARD32() * 4 - 4;
      inlineDump(pkt, authDataLen, "auth data");
      } // end of else this is not first request
} // end of FSdis()

public
void
FSdisrep(Packet pkt)
throws
PacketOverflowException
{
   int s = pkt.Socket();
   int offset;
   // The first reply has a 12-byte header ahead of the auth data, while a continuation has an
   // 8-byte one.
   if (!xdis.FScontinue(s)) {
      pkt.SkipBytes(1);  // unused
      pr("auth index", pkt.CARD8()); 
      SEQNUM(pkt);
      offset = 12;
      } // end of if this is first reply
   else
      offset = 8;
   int authDataLen = pkt.CARD32() * 4 - offset;
   int status = pkt.CARD16();
   ShowIndex("status", status, stat);
   pkt.SkipBytes(2); // unused
   if (authDataLen > 0)
      inlineDump(pkt, authDataLen, "auth data");
   // Only status 1 ("Continue") keeps the socket continuing, so the next message takes the short
   // branch; any other status drops the pending entry.
   xdis.FScontinue(s, status == 1, 8);
   if (status != 1)
      xdis.FSrepRemoveElement(pkt.Socket());
} // end of FSdisrep()

} // end of class CreateAC
