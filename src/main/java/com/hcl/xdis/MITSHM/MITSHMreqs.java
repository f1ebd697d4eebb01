package com.hcl.xdis.MITSHM;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decoder for MIT Shared Memory Extension.
 * This extension is a way of sharing Pixmaps between clients
 * and the server.
 *
 */

public final class MITSHMreqs extends XProto {
  /**
   * Indexed by the format byte of PutImage, GetImage and the version reply; ShowIndex turns the
   * wire value into one of these names.
   */
  private static final String[] format = { "Bitmap", "XYPixmap", "ZPixmap", };
  @Override
  public void XreqDis(Packet b, int z, int len) throws PacketOverflowException {
    // intParm holds the minor opcode, and minor codes without a case print nothing past the common
    // header.
    switch (intParm) {
    case 1:  // Attach(CARD32 segment CARD32 key BOOL readonly)
      prH("ShmSeg", b.CARD32());
      prH("ShmId", b.CARD32()); 
      BOOL(b, "readOnly");
      break;
    case 2:   //   "Detach"  (CARD32 Seg)
      prH("ShmSeg", b.CARD32());
      break;

    case 3:    //    ("PutImage" : CARD32 drawable gcontext
               //     CARD16 totalW totalH srcX srcY CARD16 srcW srcH dstX dstY
               // CARD8 depth  Card8 format  BOOL sendEvent  byteord pad8 
               //  CARD32 shmseg  CARD32 offset)

      DRAWABLE(b);
      GCONTEXT(b);
      wh(b , "total ");
      pr("source xy", ici(b.CARD16(), b.CARD16()));
      wh(b, "source "); 
      pr("dest xy", ici(b.CARD16(), b.CARD16()));
      pr("depth", b.CARD8());
      ShowIndex("format", b.CARD8(), format);
      BOOL(b, "send event");
      // One byte sits between send event and the segment id, and skipping it keeps the two
      // trailing CARD32 fields aligned.
      b.SkipBytes(1);
      prH("ShmSeg", b.CARD32());
      prH("offset", b.CARD32());
      break;
    case 4:    //       ("GetImage": CARD32 drawable; INT16 x y; CARD16 w h  CARD32
               // planeMask; CARD8 format; pad3; CARD32 ShmSeg; CARD32 offset;)
      DRAWABLE(b);
      xy(b);
      wh(b);
      prH("plane mask", b.CARD32());
      ShowIndex("format", b.CARD8(), format);
      // Three pad bytes follow the format byte, so ShmSeg starts on a 4-byte boundary.
      b.SkipBytes(3);
      prH("ShmSeg", b.CARD32());
      prH("offset", b.CARD32());
      break;

    case 5:    // ("CreatePixmap": CARD32 pix; CARD32 drawable; CARD16 w h; 
               // CARD8 depth;pad3; CARD32 ShmSeg; CARD32 offset)

      PIXMAP(b);
      DRAWABLE(b);
      wh(b);
      pr("depth", b.CARD8());
      b.SkipBytes(3);
      prH("ShmSeg", b.CARD32());
      prH("offset", b.CARD32());
      break;
    }
  }
  @Override
  public void XrepDis(Packet b, int z, int n, int len) throws PacketOverflowException {
    switch (intParm) {
    case 0:      
      /*     CARD16 version, CARD16 uid,
        CARD16 gid; CARD8 shared pixmaps; CARD8 pad1; CARD16 pad2;
        CARD32 pad3; CARD32 pad4 */
      pr("version", b.CARD16() + "." + b.CARD16());
      prH("uid", b.CARD16());
      prH("gid", b.CARD16());
      // The shared pixmaps flag comes from z, the byte already taken from the reply header, not
      // from the body.
      prB("shared pixmaps", z != 0);
      ShowIndex("pixmap format", b.CARD8(), format);
      break;
    case 4:    // CARD8 depth; CARD8 pad1; CARD16 pad2; CARD32 size; 
               // [listofah] VISUALID  visual; CARD16 pad3; CARD8 pad4; 
               // endian; CARD16 width height; CARD32 uemask;
               // CARD32 trueInts; CARD32 bytesPerLine;Card8 bits pad2 pad3 pad4

      pr("depth", z);
      VISUAL(b);
      prH("size", b.CARD32());
      // n counts 4-byte words, so n = 3 dumps 12 image bytes after the 16 skipped bytes; with n =
      // 0 nothing past size is read.
      if (n != 0) {
	b.SkipBytes(16);
	pr("image:");
	DumpCARD8NA(b, n * 4);
      }
      //n is in 4-byte units
      break;
    }
  }
}
