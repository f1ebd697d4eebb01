/*
 * Decodes AppGroup request and reply bodies, choosing the layout by intParm, the request index
 * given at registration. Each print helper reads its field from the packet as it goes, so the
 * order of calls in each case must match the wire order.
 */
package com.hcl.xdis.APPGROUP;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

final public class ap extends XProto {

  public void XreqDis (Packet p, int bytesRead, int reqLen) throws PacketOverflowException
  {
    switch (intParm) {
      case 0: {
        pr("client major ver", p.CARD16());
        pr("client minor ver", p.CARD16());
      } 
        break;
      case 1: {
        prH("app group", p.CARD32());
        // Each set bit adds one 4-byte field, read in bit order; a mask of 0x05 reads single
        // screen, then root visual.
        int valueMask = p.CARD32();
        if ((valueMask & 0x01) != 0)
          prB("single screen", (int) (p.CARD32() & 0xff));
        if ((valueMask & 0x02) != 0)
          WINDOW(p,"default root");
        if ((valueMask & 0x04) != 0)
          VISUAL(p,"root visual");
        if ((valueMask & 0x08) != 0)
          COLORMAP(p,"default colormap");
        if ((valueMask & 0x10) != 0)
          PIXEL(p,"black pixel");
        if ((valueMask & 0x20) != 0)
          PIXEL(p,"white pixel");
        if ((valueMask & 0x40) != 0)
          prB("app group leader", (int) (p.CARD32() & 0xff));
      } 
        break;
      case 2:
      case 3: {
        prH("app group", p.CARD32());
      } 
        break;
      case 4: 
        prH("resource",p.CARD32());
        break;
      case 5: {
        WINDOW(p);
        int Windowtype = p.CARD16();
        // The length is read for every type but used only by the default case, which dumps that
        // many raw bytes.
        int system_window_len = p.CARD16();
        // Types 0 to 3 have fixed layouts; any other value falls back to the raw dump.
        switch (Windowtype) {
          case 0: {
            pr("window type", "X11");
            // For X11 the system window is read as a window.
            WINDOW(p);
          } 
            break;
          case 1:
            pr("window type", "Macintosh");
            prH("WindowPtr", p.CARD32());
            pr("Rect.top", p.INT16());
            pr("Rect.left", p.INT16());
            pr("Rect.bottom", p.INT16());
            pr("Rect.right", p.INT16());
            break;
          case 2:
            pr("window type", "Win32, OS/2 PM 2.x");
            prH("HWND", p.CARD32());
            break;
          case 3:
            pr("window type", "Win16, OS/2 PM 1.x");
            prH("HWND offset", p.CARD16());
            prH("HWND segment", p.CARD16());
            break;
          default:
            pr("Window type", Windowtype);
            pr("system window len", system_window_len);
            pr("system window:");
            DumpCARD8NA(p, system_window_len);
        } /* switch */
      } 
        break;
      case 6: 
        WINDOW(p);
        break;
    }
  }

  public void XrepDis (Packet p, int bytesRead, int repLen) throws PacketOverflowException
  {
    // Only QueryVersion, GetAttr and Query replies have bodies decoded here; other indexes print
    // nothing.
    switch (intParm) {
      case 0: {
        pr("server major ver", p.CARD16());
        pr("server minor ver", p.CARD16());
      } 
        break;
      case 3: { // AppGroupGetAttr
        WINDOW(p, "default root");
        VISUAL(p, "root visual");
        COLORMAP(p, "default colormap");
        PIXEL(p, "black pixel");
        PIXEL(p, "white pixel");
        BOOL(p, "single screen");
        BOOL(p, "app group leader");
      }
        break;
      case 4: // AppGroupQuery
        prH("app group", p.CARD32());
        break;
    }
  }

}
