/*
 * Decodes a window reparent request: the window, then its parent window, then a position, after
 * the shared header check passes.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class ReparentWindow extends xpp
   {
   @Override
   void dis(final Packet packet,final int length) throws PacketOverflowException
      {
      if (!ThinXProxyDisassemble(packet)) return;
      WINDOW(packet);WINDOW(packet,"parent");
      xy(packet);
      }
   } // ENDclass
