/*
 * Decodes TOG-CUP request and reply bodies by request index, with citems printing runs of 12-byte
 * color items unless the color-item option is off.
 */
package com.hcl.xdis.CUP;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

final public class cupreqs extends XProto {

  public void XreqDis(Packet p,int bytesRead,int reqLen) throws PacketOverflowException {
    switch (intParm) {
      case 0: { // QueryVersion
        pr("client major ver",p.CARD16());
        pr("client minor ver",p.CARD16());
      } break;
      case 1: { // GetReservedColormapEntries
        pr("screen",p.CARD32());
      } break;
      case 2: { // StoreColors
        COLORMAP(p);
        // The first 8 bytes hold the header and colormap, so a 32-byte request holds (32-8)/12 = 2
        // items.
        citems(p,(reqLen-8)/12,false);
      } break;
    }
  }

  private void citems(Packet p,int nnn,boolean use1316) throws PacketOverflowException {
    // A zero count prints nothing either way; a nonzero count prints only a summary line when the
    // option is inactive.
    if ((nnn != 0) && !xdis.doColorItems.isActive()) {
      pr(". . . "+nnn+" COLORITEMs omitted . . . ");
      return;
    }
    if (!use1316) {
      for (;nnn>0;--nnn) {
        PixelRGB(p,p.CARD32());
        p.SkipBytes(2); // padding
      }
    }
    else {
      // This layout reads three 16-bit values and a flag byte whose 0x08 bit is passed on to
      // rgbString.
      for (;nnn>0;--nnn) {
        pr(bracketH("pixel",p.CARD32()),
           rgbString(p.CARD16(),p.CARD16(),p.CARD16(),(p.CARD8() & 0x08) != 0));
        p.SkipBytes(1); // padding
      }
    }
}

  public void XrepDis(Packet p,int bytesRead,int repLen) throws PacketOverflowException {
    switch (intParm) {
      case 0: { // QueryVersion
        pr("server major ver",p.CARD16());
        pr("server minor ver",p.CARD16());
      } break;
      case 1: { // GetReservedColorMapEntries
        p.SkipBytes(24); // padding
        citems(p,repLen/12,false);
      } break;
      case 2: { // StoreColors
        p.SkipBytes(24); // padding
        citems(p,repLen/12,true);
      } break;
    }
  }

}
