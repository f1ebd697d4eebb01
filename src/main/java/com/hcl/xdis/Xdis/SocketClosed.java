/*
 * Handles a socket-closed record. The socket's state is reset first, then, when ph is true and not
 * count-only, a header and any payload comment are shown, and saved socket resources are
 * destroyed.
 */
package com.hcl.xdis.Xdis;

final class SocketClosed extends XdisFilePacket
{
   SocketClosed( Xdis x, String s)
   {
      super( x, "SocketClosed", s);
      processAlways = true;
   }

   void dis( Packet p, boolean ph)
   throws PacketOverflowException
   {
      xdis.ResetSocket( p.Socket());
      // The reset comes before this check, so the socket is cleared even when nothing is printed.
      if (ph == false)
         return;

      if (!xdis.countOnlyBool)
      {
         ShowSymbolicHeader( p, fname);
         if (p.Size() != 0)
            xdis.dumpComment( p);
      }
      if (xdis.savingResources)
         Resource.destroySocket( xdis, p);
   }

   void disassemble( Packet p, boolean ph) throws PacketOverflowException
   {
      dis( p, ph);
   }

   void dis( Packet p)
   throws PacketOverflowException
   {
      dis( p, true);
   }
}
