/*
 * Decodes a cursor-position request: the root window id, then a position, printed once the shared
 * header check passes.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class SetCursorPos extends xpp
   {
   @Override
   void dis(final Packet packet,final int length) throws PacketOverflowException
      {
      if (!ThinXProxyDisassemble(packet)) return;
      WINDOW(packet,"root id");
      xy(packet);
      }
   } // ENDclass
