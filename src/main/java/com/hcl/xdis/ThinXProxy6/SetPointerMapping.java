/*
 * Decodes a pointer-mapping request: a count byte followed by that many one-byte map entries, each
 * printed in hex and numbered from 1.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class SetPointerMapping extends xpp
   {
   @Override
   void dis(final Packet packet,final int length) throws PacketOverflowException
      {
      if (!ThinXProxyDisassemble(packet)) return;
      int mapLen=packet.CARD8();
      for (int i=0;i<mapLen;i++)
         prH("map "+(i+1),packet.CARD8());
      }
   } // ENDclass
