package com.hcl.xdis.Freedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class FreedomEvent extends XProto {
  public void XrepDis(Packet p, int ev, int det, int seq)
                     throws PacketOverflowException {
    // Codes 0-6 match the SelectEvents mask names; 0x40 has no mask bit there.
    switch (ev) {
    case 0:
      pr("event","Suspend");
      break;
    case 1:
      pr("event","Trace");
      prB("on",p.CARD8());
      break;
    case 2:
      pr("event","Trace Comment");
      // A fixed 28-byte field. The text is cut at the first NUL, or kept whole if there is none.
      // STRING8 shows a NUL as the escape \x00.
      String s = p.STRING8(28);
      int nul = s.indexOf("\\x00");
      if (nul >= 0) s = s.substring(0,nul);
      pr("comment",s);
      break;
    case 3:
      pr("event","Server Reset");
      break;
    case 4:
      pr("event","Xstart Available");
      break;
    case 5:
      pr("event","Close");
      BOOL(p,"exit only");
      break;
    case 6:
      pr("event","Config Change");
      break;
    case 0x40:
      pr("event","Menu Select");
      pr("menu item",p.CARD16());
      break;
    default:
      pr("event","Unknown event "+ev);
      xdis.logUnknown();
    }
  }
}
