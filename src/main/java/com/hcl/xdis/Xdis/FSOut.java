package com.hcl.xdis.Xdis;

import com.hcl.xdis.FS.FSProto;

/**
 * Xdis Prototype for Font Server Out packet (FSOut)
 */
final class FSOut extends XdisFilePacket   // FSOut
{
  FSOut(Xdis x, String n)
  {
    super(x, "FSOut", n);
  }
  
  /**
   * Process the Font Server Out (client to server) streams, one request at a time.
   *
   * Requests split across buffers are kept pending until enough data has arrived.
   */
  @Override
  protected void dis(Packet ob) throws  PacketOverflowException
  {
    ob.ByteOrder(xdis.fileStructureIsLittleEndian);
    int socket = ob.Socket();
    if(xdis.FSerror(socket))
    {
      defaultDisp(ob, "Font Server Out Disabled");
      return;
    }
    // Earlier partial data goes in front of this buffer, and reading restarts at its beginning.
    Packet f = xdis.Pending(socket);

    if(null != f)
    {
      f.Append(ob);
      ob = f;
      xdis.Pending(socket, null);
      ob.Reset();
    }

    int required;
    int protoMajor;

    if(xdis.FScontinue(socket))
    {
      protoMajor = xdis.FScontinueOpcode(socket);
      key = Xdis.Makekey(259, protoMajor);
      if(ob.atLeast(4))
      {
        // A continuation carries a CARD32 length in 4-byte units. Reset puts the reader back at
        // the start for the body.
        required = ob.CARD32() << 2;
        ob.Reset();
      }
      else
      {
        xdis.Pending(socket, ob);
        return;
      }
    }
    else
    {
      key = Xdis.Makekey(259, protoMajor = ob.CARD8());
      if(protoMajor == 108 || protoMajor == 66)           // length is further into these requests
      {
        // For these requests the length is read at offset 6, so 8 bytes must be present instead of
        // 4.
        if(ob.atLeast(8))
        {
          ob.pos(6);
        }
        else
        {
          xdis.Pending(socket, ob);
          return;
        }
      }
      else if(ob.atLeast(4))
      {
        ob.pos(2);
      }
      else
      {
        xdis.Pending(socket, ob);
        return;
      }
      // The length is in 4-byte units, so 5 means 20 bytes.
      required = ob.CARD16() << 2;
      if(protoMajor == 108 || protoMajor == 66)
        required += 8;                        // the 8-byte prefix ahead of its auth data
      ob.pos(1);
    }
    ob.SetRequired(required);
    if(ob.EnoughData())
    {
      if(! xdis.FScontinue(socket))
        ob.pos(1);
      FSProto protoPkt = (FSProto)xdis.GetProto(key);
      if(protoPkt == null)
      {
        xdis.FSerror(socket, true);
        defaultDisp(ob, "Font Server Out Unknown Packet");
        xdis.logUnknown();
      }
      else
      {
        if(! xdis.FScontinue(socket))
          protoPkt.count++;
        // The last request is set again once this request is decoded or, hidden, expects its reply.
        xdis.LastReq(socket, null);
        boolean show = protoPkt.isActive();
        show = show && ! xdis.countOnlyBool;
        if(show && ! xdis.FScontinue(socket))
          ShowSymbolicHeader(ob, "--> Font Server " + protoPkt.toString());
        show = show && ! xdis.headersOnlyBool;
        try
          {
            if((protoMajor == 108 || protoMajor == 66) && ! xdis.FScontinue(socket))
              xdis.logFSseqNum(socket, 0);             // Sequence numbers restart with these requests
            if(show)
              { pr();
                protoPkt.FSdis(ob);
                xdis.LastReq(socket, key);
                }
            else
              {                                          // a hidden request's reply is still matched, then not shown
                if(! xdis.FScontinue(socket))            // continued data keeps the entry of the request it continues
                  xdis.FSrepAddElement(socket, protoPkt);
                xdis.LastReq(socket, key);
              }
            // The sequence number advances for every complete request, shown or not; continued
            // data belongs to the request it continues.
            if(! xdis.FScontinue(socket))
              xdis.bumpFSseqNum(socket);
          }
        catch(PacketOverflowException e)
        {
          if(e.isHardException() || xdis.stopOnOverflows())
            throw e;
          else {
            xdis.ProcessPacketOverflowException(e);
                xdis.FSerror(socket, true);
              }
        }
      }
    }
    else
      {
      // An incomplete request is kept until more data arrives.
      xdis.Pending(socket, ob);
      }
    // A further request in the same buffer is handled in turn.
    Packet next = ob.NextPacket();
    if(next != null)
      dis(next);
  }

}
