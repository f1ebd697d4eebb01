package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final
public
class OpenConnection extends FSProto {
     
private static final String[] status = {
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
   // The first request lists auth names and a version; a continued one carries only auth data.
   if (!xdis.FScontinue(pkt.Socket())) {
      xdis.FSrepAddElement(pkt.Socket(), this);
      int numAuthNames = pkt.CARD8();
      // Operands are evaluated left to right, so the output reads major.minor.
      pr("version", pkt.CARD16() + "." + pkt.CARD16());
      pkt.SkipBytes(2); // length of auth data
      for (int i = 0; i < numAuthNames; i++)
         AUTH(pkt, i);
      } // end of if this is first request
   else {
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
   int authDataLen = 0;
   pkt.Reset();
   int s = pkt.Socket();
   // On a continuation a length word in 4-byte units leads; 8 of its bytes are not auth data.
   if (xdis.FScontinue(s))
      authDataLen = pkt.CARD32() * 4 - 8;
   // The status is read straight after Reset, with no header skipped as in other replies.
   int status = pkt.CARD16();
   ShowIndex("status", status, OpenConnection.status);
   if (!xdis.FScontinue(s)) {
      pr("version", pkt.CARD16() + "." + pkt.CARD16());
      int numAltServers = pkt.CARD8();
      pr("num alt servers", numAltServers);
      pr("auth index", pkt.CARD8());
      pkt.SkipBytes(2); // unused
      // The length is in 4-byte units, so 3 means 12 bytes.
      authDataLen = pkt.CARD16() << 2;
      pr("auth data len", authDataLen);
      for (int i = 0; i < numAltServers; i++)
         ALTERNATESERVER(pkt, i);
      } // end of if this is first reply
   else
      pkt.SkipBytes(2); // unused
   if (authDataLen != 0) {
      pr("authorization data:");
      DumpCARD8(pkt, authDataLen);
      } // end of if there is auth data
   // Only status 0 ("Success") carries the trailing server fields.
   if (status == 0) {
      pkt.SkipPad(authDataLen);
      pkt.SkipBytes(4); // stuff we don't need
      pr("max request len", (pkt.CARD16() << 2) + " bytes");
      int vendorLen = pkt.CARD16();
      pr("release number", pkt.CARD32());
      pr("vendor string", pkt.STRING8(vendorLen));
      } // end of if status is success
   // Only status 1 ("Continue") makes the client's next data a continuation of this request.
   xdis.FScontinue(s, status == 1, intParm);
   // Statuses 1 ("Continue") and 2 ("Busy") keep the pending entry; every other status removes it.
   if (status != 1 && status != 2)
      xdis.FSrepRemoveElement(s);
} // end of FSdisrep()
    
} // end of class OpenConnection
