/*
 * Decodes one X request record. It sets the byte order, builds a lookup key from the first two
 * bytes and updates the socket's sequence number and last request. It then works out the request
 * length and passes the packet to the decoder found for the key.
 */
package com.hcl.xdis.Xdis;

final class Xreq extends XdisFilePacket
{
	private boolean LSB;

	Xreq( Xdis x, String s, String f, boolean lsb)
	{
		super( x, s, f);
		LSB = lsb;
	}

   protected void dis( Packet p) throws PacketOverflowException
   {
      // Requests on a flushing socket are skipped before any counting.
      if (xdis.getFlushing( p.Socket()))
         return;

      p.ByteOrder( LSB);
      xdis.AdjustPacketByteOrder( p);

      int data;
      int origminor = p.CARD8();
      int origopcode;
      // Opcodes up to 127 are core requests, whose second byte is data. Above 127 the second byte
      // is the minor opcode and also the data, so bytes 130,5 give key (130,5) and data 5.
      if (origminor <= 127)
      {
         origopcode = 0;
         data = p.CARD8();
      } else {
         origopcode = p.CARD8();
         data = origopcode;
      }
      Integer key = xdis.MakeReqKey( origminor, origopcode);

      xdis.bumpXSeqNum( p, key);

      XProto pt = xdis.GetProto( key);

      String prefix = "--> ";
      int reqLen = p.CARD16();
      // A zero length field marks a big request. Its length then comes from the packet size, and a
      // big request under 8 bytes is rejected with the socket's last request cleared.
      if (reqLen == 0)
      {
         prefix = "-BIG-> ";
         p.Big( true);
         if (p.Size() < 8)
         {
            xdis.LastReq( p.Socket(), null);
            ShowSymbolicHeader( p, "X Request ***** Invalid length");
            return;
         }
         reqLen = p.Size();

      } else {
         // The field counts 4-byte units, so 3 becomes 12 bytes.
         reqLen = reqLen<<2;
      }
      // This is set before the unknown check, so Xrep can still tie later replies on this socket
      // to the key.
      xdis.LastReq( p.Socket(), key);

      if (pt == null)
      {
         String xPref = "Request " + xdis.FindExtension( Xdis.Major( key), origminor) + "." + origopcode;
         defaultDisp( p, prefix + xPref + " Unknown");
         xdis.logUnknown();
         return;
      }

      pt.count += 1;
      pt.XreqDisassemble( p, data, reqLen);
   }
}
