/*
 * Decodes the ThinXProxy Render request and prints its fields. dis returns early when
 * ThinXProxyDisassemble declines the packet. Otherwise it reads a one-byte minor opcode and runs
 * one switch case, which reads the fields in wire order through the small readers below (PICTURE,
 * FORMAT, Fixed, xyFixed, Stops, PictOp, dumpit). Several cases subtract the bytes they have read
 * from length, so they can size a variable tail such as glyph runs, rectangles or gradient stops.
 * Cases that do not decode their body set suspicious, and that flag is passed to xdis.logUnknown
 * at the end.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.render.renderProto;

final public
class Render extends xpp {

private static final
String CacheMode[] = {
  "None",
  "Add to Cache",
  "From Cache",
  "(unknown)"
};

/**
 * Label table for ChangePictureClip when its tail is a single flags byte instead of region boxes.
 */
static final
String clipFlags[] = {
  "Null"
};

// ChangePicture attributes that are packed into the flags byte
private static final int FlagBits = 0x1781;

private void PICTURE(Packet cp) throws PacketOverflowException {PICTURE(cp,"picture");}

/**
 * Formats a pair of 16.16 fixed-point values as decimals: for example, x = 0x18000 gives 1.5 and y
 * = 0xFFFF8000 (as a signed int) gives -0.5.
 */
private String fcf(int x,int y) {
  return "["+(double)x/0x10000+", "+(double)y/0x10000+"]";
}

/**
 * Reads two 16.16 fixed-point fields, x then y, and prints them under one label.
 */
private void ff(Packet cp,String label) throws PacketOverflowException {
  // Java evaluates arguments left to right, so the first INT32 read becomes x and the second
  // becomes y.
  pr(label,fcf(cp.INT32(),cp.INT32()));
}

public void xyFixed(Packet cp,String p) throws PacketOverflowException {ff(cp,p+"xy");}
public void xyFixed(Packet cp) throws PacketOverflowException {xyFixed(cp,"");}

private void PICTURE(Packet cp, String p) throws PacketOverflowException {
  prH(p,cp.CARD32());
}

private void FORMAT(Packet cp) throws PacketOverflowException {
  prH("format",cp.CARD32());
}

/**
 * Reads one signed 16.16 fixed value and prints it as a double: 0x00028000 prints as 2.5.
 */
private void Fixed(Packet cp,String p) throws PacketOverflowException {
  pr(p,cp.INT32()/65536.0);
}

/**
 * The wire holds all n stop positions first and then n colours, each colour being four CARD16
 * values, so the two loops must not be merged.
 */
private void Stops(Packet cp, int n) throws PacketOverflowException {
  for (int i = 1; i <= n; i++) Fixed(cp,"stop "+i);
  for (int i = 1; i <= n; i++) {
    pr("stop "+i+":");
    int r = cp.CARD16(), g = cp.CARD16(), b = cp.CARD16(), a = cp.CARD16();
    pr("rgba","r="+HEX(r)+" b="+HEX(b)+" g="+HEX(g)+" a="+HEX(a));
  }
}

/**
 * The minor opcode is read only after the header step accepts the packet, because every case
 * depends on the bytes that follow it.
 */
@Override
void dis(Packet cp, int length) throws PacketOverflowException {
  boolean suspicious = false;
  if (!ThinXProxyDisassemble(cp)) return;
  final int minor = cp.CARD8();
  switch (minor) {
    case 0: {
      pr("request","Composite"); PictOp(cp);
      PICTURE(cp,"source picture");
      PICTURE(cp,"mask picture");
      PICTURE(cp,"dest picture");
      xy(cp,"source ");
      xy(cp,"mask ");
      xy(cp,"dest ");
      wh(cp);
      break;
    }
    case 1: {
      pr("request","Glyphs"); PictOp(cp);
      // The low two bits select the glyph index width: 0, 1, 2 and 3 give 1, 2, 4 and 8 bytes per
      // character.
      final int bpc = 1 << (cp.CARD8()&3);
      pr("bytes per char",bpc);
      PICTURE(cp,"source picture");
      PICTURE(cp,"dest picture");
      FORMAT(cp);
      prH("glyph set",cp.CARD32());
      xy(cp,"src ");
      // This removes the 23 bytes already read: the minor opcode, op, width byte, two pictures,
      // format, glyph set and the source xy.
      length -= 23;
      // Each element starts with a count byte. A count of 255 switches the glyph set using a
      // 4-byte id; any other count n is followed by a 4-byte offset and n characters. For example,
      // n = 3 at 2 bytes per char uses 1 + 4 + 6 = 11 bytes. The loop stops when fewer than 5
      // bytes remain.
      while (length >= 5) {
        final int n = cp.CARD8();
        length--;
        if (n == 255)
        {
          prH("new glyph set",cp.CARD32());
          length -= 4;
          continue;
        }
        xy(cp,"offset ");
        length -= 4;
        inlineDump(cp,n,"text",bpc,true);
        length -= n*bpc;
      }
      break;
    }
    case 2: {
      pr("request","Rects");
      PictOp(cp);
      PICTURE(cp);
      prH("color",cp.CARD32());
      // The first 10 bytes are the minor opcode, op, picture and colour, and each rectangle takes
      // 8 bytes, so a length of 26 gives 2 rectangles.
      RECTANGLE(cp,(length-10)/8);
      break;
    }
    case 3: {
      pr("request","RasterizeTrapezoid");
      PICTURE(cp);
      Fixed(cp,"top");
      Fixed(cp,"bottom");
      xyFixed(cp,"left 1 ");
      xyFixed(cp,"left 2 ");
      xyFixed(cp,"right 1 ");
      xyFixed(cp,"right 2 ");
      break;
    }
    case 4: {
      pr("request","AddTraps");
      suspicious = true; break;
    }
    case 5: {
      pr("request","AddTriangles");
      suspicious = true; break;
    }
    case 6: {
      pr("request","CreatePicture");
      PICTURE(cp);
      DRAWABLE(cp);
      FORMAT(cp);
      break;
    }
    case 7: {
      pr("request","DestroyPicture");
      PICTURE(cp);
      break;
    }
    case 8: {
      pr("request","ChangePicture");
      PICTURE(cp);
      // A single flags byte carries the boolean attributes selected by 0x1781 (bits 0x1, 0x80,
      // 0x100, 0x200, 0x400 and 0x1000). It is read only if one of those bits is set, and it comes
      // before the other values. Repeat is flag bit 5, and the others follow down to component
      // alpha at bit 0.
      final int mask = cp.CARD32();
      int flags = 0;
      if ((mask & 0x1781) != 0) {
        flags = cp.CARD8();
      }
      if ((mask&0x1) != 0)
        prB("repeat",((flags>>5)&1)!=0);
      if ((mask&0x2) != 0)
        prH("alpha map", cp.CARD32());
      if ((mask&0x4) != 0)
        pr("alpha x", cp.INT16());
      if ((mask&0x8) != 0)
        pr("alpha y", cp.INT16());
      if ((mask&0x10) != 0)
        pr("clip x", cp.INT16());
      if ((mask&0x20) != 0)
        pr("clip y", cp.INT16());
      if ((mask&0x40) != 0)
        prH("clip mask", cp.CARD32());
      if ((mask&0x80) != 0)
        prB("graphics exposures",((flags>>4)&1)!=0);
      if ((mask&0x100) != 0)
        prB("include inferiors",((flags>>3)&1)!=0);
      if ((mask&0x200) != 0)
        prB("poly edge",((flags>>2)&1)!=0);
      if ((mask&0x400) != 0)
        prB("poly mode",((flags>>1)&1)!=0);
      if ((mask&0x800) != 0)
        prH("dither", cp.CARD32());
      if ((mask&0x1000) != 0)
        prB("component alpha",(flags&1)!=0);
      break;
    }
    case 9: {
      pr("request","ChangePictureClip");
      PICTURE(cp);
      // After the minor opcode and picture are removed, exactly one remaining byte means a flags
      // value; anything else is read as 8-byte region boxes.
      length -= 5;
      if (length == 1)
        ShowMask("flags",cp.CARD8(),clipFlags);
      else
        SEGMENT(cp,length/8,"region box");
      break;
    }
    case 10: {
      pr("request","ChangePictureTransform");
      PICTURE(cp);
      length -= 5;
      // Any bytes left after the picture are read as a full 3x3 fixed-point matrix; no bytes at
      // all means the identity transform.
      if (length > 0) {
        Fixed(cp,"matrix 1,1");
        Fixed(cp,"matrix 1,2");
        Fixed(cp,"matrix 1,3");
        Fixed(cp,"matrix 2,1");
        Fixed(cp,"matrix 2,2");
        Fixed(cp,"matrix 2,3");
        Fixed(cp,"matrix 3,1");
        Fixed(cp,"matrix 3,2");
        Fixed(cp,"matrix 3,3");
      }
      else
        pr("matrix","identity");
      break;
    }
    case 11: {
      pr("request","CreateGlyphSet");
      prH("glyph set",cp.CARD32());
      FORMAT(cp);
      break;
    }
    case 12: {
      pr("request","AddGlyph");
      prH("glyph set",cp.CARD32());
      prH("glyph id",cp.CARD32());
      wh(cp);
      xy(cp);
      xy(cp,"offset ");
      // The 21 bytes read so far are the minor opcode, glyph set, glyph id, wh and two xy pairs;
      // the remainder is the glyph image.
      length -= 21;
      dumpit(cp,length,"glyph");
      break;
    }
    case 13: {
      pr("request","FreeGlyphSet");
      prH("glyph set",cp.CARD32());
      break;
    }
    case 14:
    case 15: {
      pr("request",minor==14?"SetVisualCmap":"SetCubeCmap");
      FORMAT(cp);
      COLORMAP(cp);
      break;
    }
    case 16:
    {
      pr("request","CreateSolidPicture");
      PICTURE(cp);
      prH("color",cp.CARD32());
      break;
    }
    case 17:
    {
      pr("request","CreateLinearPicture");
      PICTURE(cp);
      xyFixed(cp,"1");
      xyFixed(cp,"2");
      // The 21 bytes read so far are the minor opcode, the picture and two fixed points, and each
      // stop is 12 bytes. A length of 45 therefore gives 2 stops.
      Stops(cp,(length-21)/12);
      break;
    }
    case 18:
    {
      pr("request","CreateRadialPicture");
      PICTURE(cp);
      suspicious = true;
      break;
    }
    case 19:
    {
      pr("request","CreateConicalPicture");
      PICTURE(cp);
      suspicious = true;
      break;
    }
    default:
      pr("request","Unknown");
      suspicious = true;
  }
  // Reports whether this request was left undecoded (suspicious) or was decoded in full.
  xdis.logUnknown(suspicious);
}

/**
 * A zero length prints nothing. When image output is off, only the byte count is printed and the
 * bytes are not dumped.
 */
private void dumpit(Packet cp,int length,String label) throws PacketOverflowException {
  if (length == 0) return;
  if (!xdis.doImages.isActive()) {
    pr(". . . "+length+" bytes of image data omitted . . . ");
    return;
  }
  inlineDump(cp,length,label);
}

/**
 * Operators past the basic table are looked up in the disjoint table, offset by 16, or in the
 * conjoint table, offset by 32; for example, op 34 maps to conjoint index 2. Values in no table
 * print as hex.
 */
private void PictOp(Packet cp) throws PacketOverflowException {
  final int op = cp.CARD8();
  if (op < renderProto.pictOps.length)
    ShowIndex("picture operation",op,renderProto.pictOps);
  else if (op >= 16 && op-16 < renderProto.pictDisjointOps.length)
    ShowIndex("picture operation",op-16,renderProto.pictDisjointOps);
  else if (op >= 32 && op-32 < renderProto.pictConjointOps.length)
    ShowIndex("picture operation",op-32,renderProto.pictConjointOps);
  else
    prH("picture operation",op);
}


}
