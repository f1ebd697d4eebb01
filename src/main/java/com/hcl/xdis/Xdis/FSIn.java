package com.hcl.xdis.Xdis;

import com.hcl.xdis.FS.CreateAC;
import com.hcl.xdis.FS.FSProto;
import com.hcl.xdis.FS.OpenConnection;

/**
 * Xdis Prototype for Font Server In packet (FSIn)
 */
final class FSIn extends XdisFilePacket   // FSIn
{
  FSIn(Xdis x, String n)
  {
    super(x, "FSIn", n);
  }

  /**
   * Disassemble the Font Server input stream (server to client), one reply, error or event at a time.
   *
   * Messages in this stream may be concatenated in one buffer or split across buffers; data that
   * is not yet complete is kept pending until the following buffers arrive.
   */
  @Override
  protected void dis(Packet ib) throws  PacketOverflowException
  {
    int socket = ib.Socket();

    if(xdis.FSerror(socket))                   // If there's a font server error, throw the packet away.
    {
      defaultDisp(ib, "Font Server In (disabled)");
      return;
    }
    ib.ByteOrder(xdis.fileStructureIsLittleEndian);
    // Without a recorded last request on this socket, the reply stream is not decoded at all.
    Integer FSLastReq = xdis.LastReq(socket);
    if(FSLastReq == null)
      return;

    Packet fib;                             // fib = pending partial data from earlier buffers
    fib = xdis.FSPendingIn(socket);
    // Earlier partial data goes in front of this buffer, and the pending slot is cleared before
    // parsing. Reset restarts reading at the front of the combined data.
    if(fib != null)
    {
      fib.Append(ib);
      xdis.FSPendingIn(socket, null);
      ib = fib;
      ib.Reset();
    }

    for(;;)
    {
      String header;
      int seqNum = 0;
      int replyType;                         // 0 = reply, 1 = error, 2 = event; the query opcode for 108/66 replies

      boolean fsc = xdis.FScontinue(socket);
      int
        packetType,                          // Query Reply, error, or event
        protoMinor;                          // Minor Opcode for replies, events, and errors
      if(fsc)                                // Process subsequent part of a long packet
      {
        if(ib.atLeast(4))                    // Read the length and continue with ib at that length, if sufficient data
        {
          // A continuation starts with its length in 4-byte units, so 3 means 12 bytes.
          int required = ib.CARD32() << 2;
          packetType = 259;
          replyType = 0;
          protoMinor = xdis.FScontinueOpcode(socket);
          // A connection's continuation with status Success (0) is followed by the server's last
          // block, whose length word counts itself, as in the first reply.
          if((protoMinor == 108 || protoMinor == 66) && (! ib.atLeast(8) || ib.CARD16() == 0))
          {
            if(! ib.atLeast(required + 4))
            {
              xdis.FSPendingIn(socket, ib);
              break;
            }
            ib.pos(required);
            required += ib.CARD32() << 2;
          }
          ib.SetRequired(required);
          seqNum = xdis.FScontinueSeqNum(socket);
          header = "Reply to" ;
        }
        else
        {
          xdis.FSPendingIn(socket, ib);          // If insufficient data, alter nothing; save and prepare to read subsequent buffers until have enough data, then retry here
          break;
        }
      }
      else                                    // !fsc
      if((protoMinor = Xdis.Minor(FSLastReq)) == 108 ||
            protoMinor == 66)
      {                                       // Reply to a 108/66 query; its length is taken from the header fields
        replyType = protoMinor;
        if(ib.atLeast(12))
        {
          int lsafID = ib.CARD16();
          ib.SkipBytes(6);
          // Fixed 12 bytes plus header and data, e.g. 2 and 3 quads give 8 + 12 + 12 = 32 bytes.
          int headerLength = ib.CARD16() << 2 ;          // Count in "quads"
          int dataLength = ib.CARD16() << 2 ;            // Count in "quads"

          int dispatchHeaderLength = headerLength + dataLength + 12;                // in bytes
          // With lsafID 0, a further CARD32 length is held in the 4 bytes added here.
          if(lsafID == 0)
            dispatchHeaderLength += 4;
          if(ib.atLeast(dispatchHeaderLength))
          {
            if(lsafID == 0)
            {
              ib.pos(dispatchHeaderLength-4);
              // That CARD32 counts 4-byte units, and its own 4 bytes are already counted. For
              // example, 36 with a value of 5 gives 36 + 20 - 4 = 52.
              dispatchHeaderLength += (ib.CARD32() << 2)-4;
              if(ib.atLeast(dispatchHeaderLength))
              {
                ib.SetRequired(dispatchHeaderLength);
                header = "Reply to";
              }
              else
              {
                xdis.FSPendingIn(socket, ib);
                break;
              }
            }
            else
            {
              ib.SetRequired(dispatchHeaderLength);
              header = "Reply to";
            }
            packetType = 259;
          }
          else
          {
            xdis.FSPendingIn(socket, ib);        // If insufficient data, alter nothing; save and prepare to read subsequent buffers until have enough data, then retry here
            break;
          }
        }
        else
        {
          xdis.FSPendingIn(socket, ib);               // not enough data to read length
          break;
        }
      }
      else                                    // Reply, error or event
       {
       if(ib.atLeast(8))                      // Read the header and length, if sufficient data
        {
          // The first byte tells a reply (0), an error (1) or an event (2). Anything else disables
          // this socket.
          replyType = ib.CARD8();
          switch(replyType)
          {
            case 0:                           // Reply
              header = "Reply to";
              packetType = 259;
              ib.SkipBytes(1);
              break;
            case 1:                           // Error
              packetType = 261;
              protoMinor = ib.CARD8();        // Usually the ErrorCode
              header = "Error";
              break;
            case 2:                           // Event
              packetType = 260;
              protoMinor = ib.CARD8();        // Always the EventCode
              header = "Event";
              break;
            default:
              defaultDisp(ib, "Invalid Font Server In");
              xdis.FSerror(socket, true);
              return;
          }
          seqNum = ib.CARD16();
          // The length covers the whole message in 4-byte units, header included.
          ib.SetRequired(ib.CARD32() << 2);
        }
        else
        {
          xdis.FSPendingIn(socket, ib);          // If insufficient data, alter nothing; save and prepare to read subsequent buffers until have enough data, then retry here
          break;
        }
      }
      if(! ib.EnoughData())
       {
       xdis.FSPendingIn(socket, ib);     // Not enough data yet
       break;
       }
       else
       {
         FSProto ip;
         // Replies are matched to their request by sequence number. Errors and events are looked
         // up by packet type and code, replacing that match.
         ip = xdis.FSrepFindElement(socket, seqNum );
         key = Xdis.Makekey(packetType, protoMinor);
         switch(replyType)
         {
         case 1:
         case 2:
             key = Xdis.Makekey(packetType, protoMinor);
             ip = (FSProto)xdis.GetProto(key);
             break;
          }
        if(null == ip)
         {
         defaultDisp(ib, "Font Server In Unknown Packet");
         // Once the error flag is set, later buffers on this socket are only shown as disabled.
         xdis.FSerror(socket, true);
         xdis.logUnknown();
         }
        else
         {
         /*
          * DO NOT count continuations here.
          */
         if (replyType != 108 &&  replyType != 66 && replyType != 0 && ! xdis.FScontinue(socket))
           {
     	     ip.count++;
           }
      	  boolean show = ip.isActive();
          show = show && ! xdis.countOnlyBool;
          if(show)
          {
            // A long reply gets its header only on its first part.
            if(! xdis.FScontinue(socket))
               ShowSymbolicHeader(ib, "<-- Font Server " + header + " " + ip.toString());
            show = show && ! xdis.headersOnlyBool;
            try {
               if(show)
                 {
                 pr();
                 ip.FSdisrep(ib);      // Show the packet body
                 }
               }
            catch(PacketOverflowException e) {
              // Hard overflows, or a stop-on-overflow setting, end processing. Otherwise the
              // socket is disabled and the loop goes on.
              if(e.isHardException() || xdis.stopOnOverflows())
                throw e;
              else {
                xdis.ProcessPacketOverflowException(e);
                xdis.FSerror(socket, true);
              }
            }
          }
          // A connection or CreateAC reply whose body is not decoded still tells whether the client
          // goes on with auth data. Its status follows a continuation's length word, or else the
          // CreateAC reply's 8-byte header; it leads a first connection reply.
          if(! show && (ip instanceof CreateAC || ip instanceof OpenConnection))
          {
            ib.pos(xdis.FScontinue(socket) ? 4 : ip instanceof CreateAC ? 8 : 0);
            xdis.FScontinue(socket, ib.CARD16() == 1, ip instanceof CreateAC ? 8 : ip.intParm);
          }
        }
      }
      // Concatenated messages are handled one after another until no next packet remains.
      ib = ib.NextPacket();
      if(ib == null)
        break;
    }
  }
}
