/*
 * Decodes a button-ungrab request: a 32-bit button, the grab window, then a 16-bit modifier mask,
 * each printed in turn.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class UngrabButton extends xpp
   {
   private static final String button[]=
      {
      "AnyButton",
      };

   @Override
   void dis(final Packet packet,final int length) throws PacketOverflowException
      {
      if (!ThinXProxyDisassemble(packet)) return;
      // Only value 0 has a name in the table, shown as "AnyButton".
      ShowIndex("button",packet.CARD32(),button);
      WINDOW(packet,"grab window");
      ShowMask("modifiers",packet.CARD16(),SetofKeyButMask);
      }
   } // ENDclass
