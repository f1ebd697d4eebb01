/*
 * Adds a continuation record to the ThinX proxy packet waiting on the same socket, then runs that
 * socket's waiting decoder again on the combined packet.
 */
package com.hcl.xdis.Xdis;

final class ThinXRequestContinuation extends XdisFilePacket
{
   ThinXRequestContinuation( Xdis x, String s)
   {
      super( x, "ThinXRequestContinuation", s);
   }

   protected void dis( Packet pn)
   throws PacketOverflowException
   {
      int sn = pn.Socket();
      XProto pt = xdis.TXPpending(sn);
      if (pt == null)
         return;  /* Don't bother counting this */

      Packet p = xdis.Pending( sn);
      p.Append( pn);
      xdis.SendThinXBytes( pn.Size());

      pt.ThinXProxyDis( p);
   }
}
