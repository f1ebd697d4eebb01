/*
 * Decodes the window attribute list shared by window requests. do_cwa reads a 32-bit value mask,
 * then one value for each set bit, from bit 0x0001 up to 0x4000. Each value is printed with the
 * matching helper or with a CommonWindow table.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xrequests.CommonWindow;

public
class WindowCommon extends xpp {

final
void do_cwa(Packet cp,int length) throws PacketOverflowException {
// A zero length means no attribute list is present, so not even the mask is read.
if (length == 0) return;
final int mask = cp.CARD32();
// The raw mask is printed only when it is zero or has bits above the 15 defined ones; other masks
// are shown through the attributes that follow.
if ((mask & ~0x7fff) != 0 || mask == 0)
  prH("value mask",mask);
// The values are read in ascending bit order, which must match the order in which they appear on
// the wire.
if ((mask & 0x0001) != 0)
  PIXMAP(cp,"background pixmap", CommonWindow.BackgroundPixmap);
if ((mask & 0x0002) != 0)
  PIXEL(cp,"background pixel");
if ((mask & 0x0004) != 0)
  PIXMAP(cp,"border pixmap", CommonWindow.CopyFromParent);
if ((mask & 0x0008) != 0)
  PIXEL(cp,"border pixel");
if ((mask & 0x0010) != 0)
  ShowIndex("bit gravity",cp.CARD8(), CommonWindow.BitGravity);
if ((mask & 0x0020) != 0)
  ShowIndex("win gravity",cp.CARD8(), CommonWindow.WinGravity);
if ((mask & 0x0040) != 0)
  ShowIndex("backing store",cp.CARD8(), CommonWindow.BackingStore2);
if ((mask & 0x0080) != 0)
  prH("backing planes",cp.CARD32());
if ((mask & 0x0100) != 0)
  PIXEL(cp,"backing pixel");
if ((mask & 0x0200) != 0)
  BOOL("override redirect",cp.CARD8());
if ((mask & 0x0400) != 0)
  BOOL("save under",cp.CARD8());
if ((mask & 0x0800) != 0)
  ShowEventMask("event mask", cp.CARD32());
if ((mask & 0x1000) != 0)
  ShowEventMask("do not prop mask", cp.CARD32());
if ((mask & 0x2000) != 0)
  COLORMAP(cp, CommonWindow.CopyFromParent);
if ((mask & 0x4000) != 0)
  CURSOR(cp);
}

}
