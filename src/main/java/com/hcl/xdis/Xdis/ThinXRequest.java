package com.hcl.xdis.Xdis;

final class ThinXRequest extends XdisFilePacket
{
   ThinXRequest( Xdis x, String s)
   {
      super( x, "ThinXRequest", s);
   }

   protected void dis( Packet p)
   throws PacketOverflowException
   {
      p.ByteOrder( xdis.ThinXisLSB);

      int socket = p.Socket();

      // An unfinished ThinX packet left on this socket is shown and logged as unknown, and both
      // pending slots are cleared so this request starts fresh.
      if (xdis.TXPpending( socket) != null)
      {
         Packet n = xdis.Pending( socket);
         ShowSymbolicHeader( n, "Unterminated ThinXProxy packet");
         if ((!xdis.doBinaryBool)&&(!xdis.omitUnknownBinaryBool))
            ShowBinary( n);
         xdis.logUnknown();
         xdis.Pending( socket, null);
         xdis.TXPpending( socket, null);
      }


      // Rewind so the byte count covers the whole packet and the first CARD8 read is the minor
      // opcode.
      p.Reset();
      xdis.SendThinXBytes( p.bytesToReadFromCurrentPos());
      int origminor = p.CARD8();
      // The key combines the minor opcode with the current ThinX version, so the same minor can
      // decode differently per version.
      // Versions below 6 are decoded by the version 1 decoders, which are keyed with version 0.
      Integer key = Xdis.MakeThinXProxyKey( origminor, xdis.ThinXversion < 6 ? 0 : xdis.ThinXversion);
      XProto proto = xdis.GetProto( key);
      if (proto == null )
      {
         ShowSymbolicHeader( p, "ThinXProxy" + xdis.ThinXversion + " " + origminor + " Unknown");
         xdis.logUnknown();
         return;
      }
      proto.ThinXProxyDis( p);
   }
}
