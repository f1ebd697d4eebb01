/*
 * Decodes one XDMCP message. It reads a three-field header, looks up a decoder by opcode, then
 * counts the message and prints its header before handing the packet to that decoder.
 */
package com.hcl.xdis.Xdis;

import com.hcl.xdis.Xdmcp.XDMCPProto;

final class XDMCP extends XdisFilePacket
{

   private String direction;

   XDMCP( Xdis x, String s, String d)
   {
      super( x, s, "XDMCP " + d);
      direction = d;
      xdis = x;

   }

   protected void dis( Packet p)
   throws PacketOverflowException
   {
      // XDMCP headers are read big-endian whatever the trace's own byte order is.
      p.ByteOrder( false);
      /* msg-header has 3 parts */
      int version = p.CARD16();
      int opcode  = p.CARD16();
      int length  = p.CARD16();

      XDMCPProto pt = (XDMCPProto) xdis.GetProto( Xdis.MakeXDMCPKey( opcode));
      if (pt == null)
      {
         defaultDisp(p, " --> XDMCP Version " + version + "  " + direction + "  Unknown");
         xdis.logUnknown();
         return;
      }
      // The count goes up before the active and count-only checks, so inactive decoders are still
      // tallied.
      pt.count += 1;

      if ((pt.isActive() == false)||xdis.countOnlyBool)
         return;

      ShowSymbolicHeader( p, "--> XDMCP Version " + version + "  " + direction + "  " + pt.toString());
      // In headers-only mode the decoder itself is not called.
      if (xdis.headersOnlyBool)
         return;

      pr();

      pt.XDMCPDis( p);
   }
}
