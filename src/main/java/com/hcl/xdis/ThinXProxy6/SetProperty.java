/*
 * Decodes a property-setting request: a format byte, then the window and property atom, then the
 * data as items sized by that format.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class SetProperty extends xpp
   {
   static final String StackMode[]=
      {
      "Above",
      "Below",
      "TopIf",
      "BottomIf",
      "Opposite",
      };

   @Override
   void dis(final Packet packet,final int length) throws PacketOverflowException
      {
      if (!ThinXProxyDisassemble(packet)) return;
      final int mode=packet.CARD8();
      WINDOW(packet);
      ATOM(packet,"property");
      pr("format",mode);
      // Takes away the 9 header bytes. Formats 8, 16 and 32 give 1-, 2- and 4-byte items, so 12
      // bytes in format 16 dump as 6 items; any other format leaves the data undumped.
      int remain=length-9;
      if (remain==0) return;
      final int unitSize;
      switch (mode)
         {
         case 8: unitSize=1;break;
         case 16: unitSize=2;break;
         case 32: unitSize=4;break;
         default: return;
         }
      inlineDump(packet,remain/unitSize,"data",unitSize,true);
      }

   } // ENDclass
