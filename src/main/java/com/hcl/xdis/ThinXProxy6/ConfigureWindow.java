/*
 * Decodes a ConfigureWindow request. The window and value mask are read before the
 * ThinXProxyDisassemble check, and the mask bits then decide which fields follow and in what
 * order. The top two bits add shape extents that fill the rest of the packet.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a ConfigureWindow request. */

public final class ConfigureWindow extends xpp {
  
   /** Disassemble a ConfigureWindow request. */
   @Override
   void dis(Packet p,int r) throws PacketOverflowException {
      int window = p.CARD32();
      int mask = p.CARD32();
      if (!ThinXProxyDisassemble(p))
         return;

      prH("window", window);
      // Bits 7 to 29 are not decoded here, so the raw mask is printed when any of them is set or
      // when the mask is zero.
      if ((mask & 0x3fffff80) != 0 || mask == 0)
         prH("value mask", mask);
      if ((mask & 1) != 0)
         pr("x", p.INT16());
      if ((mask & 2) != 0)
         pr("y", p.INT16());
      if ((mask & 4) != 0)
         pr("width", p.CARD16());
      if ((mask & 8) != 0)
         pr("height", p.CARD16());
      if ((mask & 0x10) != 0)
         pr("border-width", p.CARD16());
      if ((mask & 0x20) != 0)
         WINDOW(p, "sibling");
      if ((mask & 0x40) != 0)
         ShowIndex("stack-mode", p.CARD8(), StackMode);
      boolean did_shape = false;
      if ((mask & 0x80000000) != 0) {
         did_shape = true;
         pr("SetShape:");
      }
      if ((mask & 0x40000000) != 0) {
         did_shape = true;
         pr("SetBorderShape:");
      }
      if (did_shape) {
          int n = p.bytesToReadFromCurrentPos();
          // Each extent takes 8 bytes and a leftover byte is a flags byte. Example: 17 bytes give
          // 2 extents and 1 flags byte. With clip extents off, the extents are skipped only when
          // there is more than one.
          int z = n / 8;
          int x = n % 8;
          if (!xdis.doClipExtents.isActive() && z > 1) {
              pr(". . . " + z + " GC clip rects omitted . . .");
              p.SkipBytes(z*8);
          } else {
              SEGMENT_(p, z, "extent");
          }
          if (x>0)
            ShowMask("flags",p.CARD8(),clipFlags);
      }
   }
   static final String[] StackMode = {
      "Above", "Below", "TopIf", "BottomIf", "Opposite"
   };
   static final String[] clipFlags = {
      "Null",
   };
}
