/*
 * Stores the two version bytes of a ThinX version record in shared Xdis state. From version 5 on,
 * later ThinX requests are read least significant byte first.
 */
package com.hcl.xdis.Xdis;

final class ThinXVersion extends XdisFilePacket
{
  ThinXVersion( Xdis x, String s)
  {
    super( x, "Thin X Version", s);
    ignoreSocket = true;
  }

   void dis( Packet p)
   throws PacketOverflowException,TraceCorruptedException
   {
      xdis.ThinXversion = p.CARD8();
      xdis.HCL_ThinXversion = p.CARD8();
      if (xdis.ThinXversion >= 5)
      {
         xdis.ThinXisLSB = true;
      }
   }
}
