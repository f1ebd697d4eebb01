/*
 * Prints the window and parent ids and the geometry of a CreateInputWindow request, then hands the
 * remaining length - 16 bytes of attributes to do_cwa.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a CreateInputWindow request. */


public final class CreateInputWindow extends WindowCommon {



   /** Disassemble a CreateInputWindow request. */
   @Override
   void dis(Packet p, int length) throws PacketOverflowException {
      if (!ThinXProxyDisassemble(p))
         return;
      DRAWABLE(p, "window");
      DRAWABLE(p, "parent");
      xywh(p);
      do_cwa(p, length - 16);
   }
}
