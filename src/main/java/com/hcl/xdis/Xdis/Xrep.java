package com.hcl.xdis.Xdis;

final class Xrep extends XdisFilePacket
{
	private boolean LSB;

	Xrep( Xdis x, String s, String f, boolean lsb)
	{
		super( x, s, f);
		LSB = lsb;
	}

   protected void dis( Packet p) throws PacketOverflowException
   {
      /* There may be multiple replies or events in this packet!
       * Make a new packet out of each one and dispose
       * of them.
       */
      Packet n = xdis.Pending( p.Socket());
      // A partial message held from an earlier packet is completed first; if it is still short,
      // nothing is decoded until more data arrives.
      if (n != null)
      {
         n.Append( p);
         if (!n.EnoughData())
            return;

         p = n;
         // The merged packet is now being decoded, so the pending slot is cleared.
         xdis.Pending( p.Socket(), null);
      }

      p.ByteOrder( LSB);
      xdis.AdjustPacketByteOrder( p);

      do {
         int type = p.CARD8();
         // A message cannot be measured before its first 8 bytes (10 for a GenericEvent) are in.
         if (!p.atLeast( type == 35 ? 10 : 8))
         {
            p.SetRequired( type == 35 ? 10 : 8);
            xdis.Pending( p.Socket(), p);
            return;
         }
         int det = p.CARD8();

         Integer key = xdis.LastReq( p.Socket());
         // Errors and replies (types 0 and 1) need the last request to be decoded, so they are
         // dropped when none is known; higher types still decode.
         if (key == null && type < 2)
            return;

         int reqLen = 0;
         Packet temp = null;

         switch (type)
         {
            default:
               key = xdis.MakeTransEventKey( type, det);
               reqLen = 32;
               break;

            case 0:
               if (xdis.isDirtyReplyKey( key))
               {        /* GenericReply, if it's the Dirty one) */
                  p.SkipBytes( 4);
                  reqLen = p.CARD16();

                  // Length is in 4-byte units plus an 8-byte header; e.g. a field of 3 gives 3*4+8
                  // = 20 bytes. Setting type to 1 treats it as a reply, so it is not counted
                  // below.
                  reqLen = (reqLen<<2) + 8; /* Expand with 8 header */
                  type = 1;
               }
               else {         /* Error */
                  reqLen = 32;
                  key = xdis.MakeTransErrorKey( det);
               }
               break;

            case 1:  /* Reply (with sequence number?) */
               if (xdis.isDirtyReplyKey( key))
               {        /* GenericReply, if it's the Dirty one) */
                  p.SkipBytes( 4);
                  reqLen = p.CARD16();

                  reqLen = (reqLen<<2) + 8; /* Expand with 8 header */
                  break;
               }

               /* Now we know its a reply */
               short seqnum = (short) p.CARD16();
               // If the sequence number maps to a recorded request, that request's key replaces
               // the last request's key.
               Socket xs = xdis.SocketTable[p.Socket()];

               Integer k = xs.getSeqRequest( seqnum);
               if (k != null)
               {
                  key = k;
               }

               reqLen = p.CARD32();

               // Length is in 4-byte units plus a 32-byte header; e.g. a field of 2 gives 2*4+32 =
               // 40 bytes.
               reqLen = (reqLen<<2) + 32;   /* Expand with 32 header */
               break;

            case 2: // a dirty reply?
               if (xdis.isDirtyReplyKey( key))
               {        /* GenericReply, if it's the Dirty one) */
                  p.SkipBytes( 4);
                  reqLen = p.CARD16();

                  reqLen = (reqLen<<2) + 8; /* Expand with 8 header */
                  type = 1;
               }
               else {         /* Otherwise handled as an event */
                  key = xdis.MakeTransEventKey( type, det);
                  reqLen = 32;
               }
               break;

            // Type 35 is decoded as a generic event keyed by det and the 16-bit event type, with
            // the same 4-byte units and 32-byte base as a reply.
            case 35:
               p.SkipBytes( 2); // eventextensionoffset
               reqLen = p.CARD32();

               int eventType = p.CARD16();
               key = xdis.MakeTransGenericEventKey( det, eventType);
               reqLen = (reqLen<<2) + 32;
               break;
         }

         // When the packet holds less than the whole message, the remaining packet is saved as
         // pending and decoding ends. The next packet on this socket is appended to it at the top.
         p.SetRequired( reqLen);
         // Bytes split off while only the header was awaited belong to this message.
         Packet rest;
         if (!p.atLeast( reqLen) && (rest = p.NextPacket()) != null)
            p.Append( rest);
         if (!p.EnoughData())
         {
            /* If not enough data for the whole request yet, store
             * this entire packet and wait.
             */
            xdis.Pending( p.Socket(), p);
            return;
         }
         // NextPacket splits off whatever follows this message, so one packet can yield several
         // replies or events in turn.
         temp = p.NextPacket();

         XProto evt = null;
         evt = xdis.GetProto( key);

         if (evt == null)
         {
            defaultDisp( p, "<-- Unknown outgoing X data");
            p = null;
            xdis.logUnknown();
         }
         else {
            // Replies, including generic replies converted to type 1 above, are not counted here.
            if (type != 1)
               evt.count += 1;
            evt.XrepDisassemble( p, reqLen, type);
         }
         p = temp;
      } while (p != null);
   }
}
