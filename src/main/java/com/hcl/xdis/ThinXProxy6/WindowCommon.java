/*
 * Provides shared decoding of a window-attribute block for subclasses. `do_cwa` reads a 32-bit
 * value mask and then one field for each set bit from 0x1 up to 0x4000, in ascending bit order.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xrequests.CommonWindow;

public class WindowCommon extends xpp
   {

   /* common window-attribute processing */

   final void do_cwa(final Packet packet,final int dhlen) throws PacketOverflowException
      {
      // A zero length means no attribute block is present, so nothing is read, not even the mask.
      if (dhlen==0) return;
      final int mask=packet.CARD32();
      if ((mask&~0x7fff)!=0||mask==0) prH("value mask",mask); // show the raw mask when it has unknown bits or is empty
      // The fields must be read in ascending bit order, because that is their order in the packet.
      // For example, mask 0x802 reads the background pixel and then the event mask; reordering
      // these tests would misalign every later field.
      if ((mask&0x1   )!=0)     PIXMAP (packet,"background pixmap",CommonWindow.BackgroundPixmap);
      if ((mask&0x2   )!=0)     PIXEL  (packet,"background pixel");
      if ((mask&0x4   )!=0)     PIXMAP (packet,"border pixmap",CommonWindow.CopyFromParent);
      if ((mask&0x8   )!=0)     PIXEL  (packet,"border pixel");
      if ((mask&0x10  )!=0)     ShowIndex("bit gravity",packet.CARD8(),CommonWindow.BitGravity);
      if ((mask&0x20  )!=0)     ShowIndex("win gravity",packet.CARD8(),CommonWindow.WinGravity);
      if ((mask&0x40  )!=0)     ShowIndex("backing store",packet.CARD8(),CommonWindow.BackingStore2);
      if ((mask&0x80  )!=0)     prH("backing planes",packet.CARD32());
      if ((mask&0x100 )!=0)     PIXEL(packet,"backing pixel");
      if ((mask&0x200 )!=0)     BOOL("override redirect",packet.CARD8());
      if ((mask&0x400 )!=0)     BOOL("save under",packet.CARD8());
      if ((mask&0x800 )!=0)     ShowEventMask("event mask",packet.CARD32());
      if ((mask&0x1000)!=0)     ShowEventMask("do not prop mask",packet.CARD32());
      if ((mask&0x2000)!=0)     COLORMAP(packet,CommonWindow.CopyFromParent);
      if ((mask&0x4000)!=0)     CURSOR(packet);
      } // ENDproc do_cwa

   } // ENDclass
