package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * This is the base class for FS decoders, with shared field dumpers. FSdis and FSdisrep do nothing
 * unless a subclass overrides them.
 */
public
class FSProto extends XProto {
   
private static final String[] bitmapFormatMaskNames = {
   "ByteOrderMask",
   "BitOrderMask",
   "ImageRectMask",
   "ScanlinePadMask",
   "ScanlineUnitMask",
};

private static final String[] eventMaskNames = {
   "CatalogueListChangeMask",
   "FontListChangeMask",
};

private static final String[] fontFlagNames = {
   "AllCharactersExist",
   "InkInside",
   "HorizontalOverlap",
};

// Dump FontProp offsets and data.
public
void
PROPINFO(Packet pkt, String name)
throws
PacketOverflowException
{
   int nProps = pkt.CARD32();
   int dataLen = pkt.CARD32();
   // With zero properties the detailed branch runs even when property output is off, printing zero
   // counts and the data dump.
   if (nProps != 0 && !xdis.doFontProperties.isActive()) {
      pr(". . . " + nProps + " font property offsets omitted . . . ");
      pr(". . . " + dataLen + " bytes of font property data omitted . . . ");
      // Each PROPOFFSET is 20 bytes, so 3 properties and 40 data bytes skip 100 bytes.
      pkt.SkipBytes(dataLen + nProps*20); // propertyData & propertyOffset
   } else {
      pr("num prop ofs", nProps);
      pr("bytes of data", dataLen);
      for (; nProps > 0; nProps--)
         PROPOFFSET(pkt);
      pr("property data:");
      DumpCARD8(pkt, dataLen);
   }
} // end of PROPINFO()

// Dump one alternate server entry.
public
void
ALTERNATESERVER(Packet pkt, int index)
throws
PacketOverflowException
{
   pr("ALTERNATESERVER " + index + ":");
   BOOL("subset", pkt.CARD8());
   int nameLen = pkt.CARD8();
   pr("name", pkt.STRING8(nameLen));
   // Padding is taken over the name plus the subset and length bytes, so a 5-byte name gives
   // SkipPad(7).
   pkt.SkipPad(nameLen + 2);
} // end of ALTERNATESERVER()

// Dump one FSAUTH structure.
public
void
AUTH(Packet pkt, int index)
throws
PacketOverflowException
{
   pr("AUTH " + index + ":");
   // Both lengths are CARD16 in the stream's byte order.
   int nameLen = pkt.CARD16();
   int dataLen = pkt.CARD16();
   pr("name", pkt.STRING8(nameLen));
   // Name and data are each padded to 4 bytes.
   pkt.SkipPad(nameLen);
   pr("data:");
   DumpCARD8NA(pkt, dataLen);
   pkt.SkipPad(dataLen);
} // end of AUTH()

// Format and show the given unsigned int as a FSBITMAPFORMAT.
public
void
BITMAPFORMAT(Packet pkt, String label)
throws
PacketOverflowException
{
   int format = pkt.CARD32();
   StringBuilder sb = new StringBuilder();

   // bitmapFormatByteOrder
   if ((format & 0x0001) == 0)
      sb.append("ByteOrderLSB");
   else
      sb.append("ByteOrderMSB");

   // bitmapFormatBitOrder
   if ((format & 0x0002) == 0)
      sb.append("|BitOrderLSB");
   else
      sb.append("|BitOrderMSB");

   // bitmapFormatImageRectangle
   switch (format & 0x000c) {
      case 0x0000:
         sb.append("|ImageRectMin");
         break;
      case 0x0004:
         sb.append("|ImageRectMaxWidth");
         break;
      case 0x0008:
         sb.append("|ImageRectMax");
         break;
      // A value of 0x000c matches no case, so no image-rectangle name is appended.
      default:
         break;
      } // end of switch on bitmapFormatImageRectangle

   // bitmapFormatScanlinePad
   switch (format & 0x0300) {
      case 0x0000:
         sb.append("|ScanlinePad8");
         break;
      case 0x0100:
         sb.append("|ScanlinePad16");
         break;
      case 0x0200:
         sb.append("|ScanlinePad32");
         break;
      case 0x0300:
         sb.append("|ScanlinePad64");
         break;
      default:
         break;
      } // end of switch on bitmapFormatScanlinePad
   // The first four fields share the label line; scanline unit prints on its own line with an
   // empty label.
   pr(label, sb.toString());

   // bitmapFormatScanlineUnit
   switch (format & 0x3000) {
      case 0x0000:
         pr("", "|ScanlineUnit8");
         break;
      case 0x1000:
         pr("", "|ScanlineUnit16");
         break;
      case 0x2000:
         pr("", "|ScanlineUnit32");
         break;
      case 0x3000:
         pr("", "|ScanlineUnit64");
         break;
      default:
         break;
      } // end of switch on bitmapFormatScalelineUnit
} // end of BITMAPFORMAT()

// Format and show the given unsigned int as a FSBITMAPFORMAT MASK.
public
void
BITMAPFORMATMASK(Packet pkt, String label)
throws
PacketOverflowException
{
   ShowMask(label, pkt.CARD32(), bitmapFormatMaskNames);
} // end of BITMAPFORMATMASK()

// Format and show the given unsigned int as an event mask.
public
void
EVENTMASK(Packet pkt, String label)
throws
PacketOverflowException
{
   ShowMask(label, pkt.CARD32(), eventMaskNames);
} // end of EVENTMASK()

// Show an (offset, length) pair.
public
void
OFFSET32(Packet pkt, String label)
throws
PacketOverflowException
{
   int position = pkt.CARD32();
   int length = pkt.CARD32();
   // A zero length prints "empty" and hides the position.
   if (length == 0)
      pr(label, "empty");
   else
      pr(label, length + " bytes @ " + HEX(position));
} // end of OFFSET32()

public
void
PROPOFFSET(Packet pkt)
throws
PacketOverflowException
{
   // Each entry reads four CARD32 words, a type byte and 3 pad bytes, 20 bytes in all.
   int nameOffset = pkt.CARD32();
   int nameLen = pkt.CARD32();
   String p = String.format("%-22s", String.format("name=%2d @ %s", nameLen, HEX(nameOffset)));
   int unsignedValue = pkt.CARD32();
   int strValue = pkt.CARD32();
   // Type 1 is unsigned and type 2 is signed; any other type shows the third word as a string
   // offset and the fourth as its length.
   switch (pkt.CARD8()) {
      case 1:
         // The mask prints high values as positive, so -1 shows as 4294967295.
         pr("property", p + " Unsigned " + (unsignedValue & 0xFFFFFFFFL));
         break;
      case 2:
         pr("property", p + " Signed " + (int)unsignedValue);
         break;
      default:
         pr("property", p + String.format(" String=%2d @ %s", strValue, HEX(unsignedValue)));
   } // end of switch on value type
   pkt.SkipBytes(3); // pad
} // end of PROPOFFSET()

// Dump a 4-byte (min, max) pair.
public
void
RANGE(Packet pkt, String label)
throws
PacketOverflowException
{
   pr(label, HEX(pkt.CHAR2B()) + "-->" + HEX(pkt.CHAR2B()));
} // end of RANGE()

// Display a 6-byte resolution/point-size tuple.
public
void
RESOLUTION(Packet pkt, String label)
throws
PacketOverflowException
{
   pr(label, "x res = " + pkt.CARD16() +
             "  y res = " + pkt.CARD16() +
             "  point size = " + pkt.CARD16());
} // end of RESOLUTION()

// Dump an XFONTINFO structure.
public
void
XFONTINFO(Packet pkt, String label)
throws
PacketOverflowException
{
   pr("XFONTINFO:");
   ShowMask("flags", pkt.CARD32(), fontFlagNames);
   RANGE(pkt, "range");
   ShowIndex("direction", pkt.CARD8(), direction);
   pkt.SkipBytes(1); // unused
   prH("default char", pkt.CHAR2B());
   XCHARINFO(pkt, "min bounds");
   XCHARINFO(pkt, "max bounds");
   pr("font ascent", pkt.INT16());
   pr("font descent", pkt.INT16());
   // Property counts and data follow the font descent directly.
   PROPINFO(pkt, "property data");
} // end of XFONTINFO()

/**
 * These default handlers consume nothing, so a subclass that leaves one out skips that direction.
 */
public
void
FSdis(Packet pkt)
throws
PacketOverflowException
{
}

public
void
FSdisrep(Packet pkt)
throws
PacketOverflowException
{
}

// Most FS replies follow the same sequence number protocol.
public
void
SEQNUM(Packet pkt)
throws
PacketOverflowException
{
   printSeq(pkt);
} // end of SEQNUM()

} // end of class FSProto
