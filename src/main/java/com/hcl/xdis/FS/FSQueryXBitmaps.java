/*
 * Decodes a bitmap glyph query and its possibly multi-part replies. FSdis files this object as the
 * socket's pending handler and shows the font, the format and the requested characters. FSdisrep
 * shows glyph offsets and image bytes per reply, and the handler stays filed while the replies
 * hint is nonzero.
 */
package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final
public
class FSQueryXBitmaps extends FSProto {

final private static int QueryXBitmaps16 = 20;

public
void
FSdis(Packet pkt)
throws
PacketOverflowException
{
   xdis.FSrepAddElement(pkt.Socket(), this);
   BOOL(pkt, "range");
   pkt.SkipBytes(2);
   FONT(pkt, "font id");
   BITMAPFORMAT(pkt, "format");
   int nameLen = pkt.CARD32();
   if (nameLen != 0) {
      pr("characters:");
      // An intParm of 20 marks the 16-bit variant, so nameLen counts CHAR2B entries; otherwise it
      // counts single bytes.
      if (intParm == QueryXBitmaps16)
         DumpCHAR2B(pkt, nameLen);
      else
         DumpCARD8(pkt, nameLen);
   } else
      pr("chars:", "all");
} // end of FSdis()

public
void
FSdisrep(Packet pkt)
throws
PacketOverflowException
{
   pkt.SkipBytes(2); // unused
   SEQNUM(pkt);
   pkt.SkipBytes(4); // length
   int repliesHint = pkt.CARD32();
   pr("replies hint", repliesHint);
   int nOffsets = pkt.CARD32();
   pr("number of offsets", nOffsets);
   int bufSize = pkt.CARD32();
   pr("num image bytes", bufSize);
   // With glyph dumping off, any nonzero offset count yields just a summary line and neither the
   // offsets nor the images are printed.
   if (nOffsets != 0 && !xdis.doGlyphs.isActive()) {
      pr(". . . " + nOffsets + " glyphs omitted . . . ");
   } else {
      for (int i = 0 ; i < nOffsets; i++)
         OFFSET32(pkt, "glyph[" + i + "]");
      if (bufSize != 0) {
         pr("glyph images:");
         DumpCARD8NA(pkt, bufSize);
      }
   } // end of else if we're supposed to dump the data
   // A zero hint marks the last reply, so the pending entry is dropped only then.
   if (repliesHint == 0)
      xdis.FSrepRemoveElement(pkt.Socket());
} // end of FSdisrep()

} // end of class FSQueryXBitmaps
