/*
 * Decodes a token-notification request, printing its single one-byte token value once the shared
 * header check passes.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class TokenNotify extends xpp
   {
   @Override
   void dis(final Packet packet, final int length) throws PacketOverflowException
      {
      if (!ThinXProxyDisassemble(packet)) return;
      pr("token",packet.CARD8());
      }
   } // ENDclass
