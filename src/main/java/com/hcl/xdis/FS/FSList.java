/*
 * Decodes a font-name listing request and its replies. FSdis files this object as the socket's
 * pending reply handler, and each FSdisrep prints one batch of names until a reply with a zero
 * replies hint ends the series.
 */
package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final
public
class FSList extends FSProto {
           
public
void
FSdis(Packet pkt)
throws
PacketOverflowException
{
   xdis.FSrepAddElement(pkt.Socket(), this);
   pkt.SkipBytes(3);
   pr("maximum names", pkt.CARD32());
   int len = pkt.CARD16();
   pkt.SkipBytes(2);
   pr("pattern", pkt.STRING8(len));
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
   int nFonts = pkt.CARD32();
   pr("number of names", nFonts);
   // With intParm 13 and font-property dumping off, only a count is printed. Otherwise the loop
   // runs nFonts times: 3 becomes 4 and prints at 3, 2 and 1, while 0 prints nothing.
   if (intParm == 13 &&
       nFonts != 0 &&
       !xdis.doFontProperties.isActive())
      pr(". . . " + nFonts + " font names omitted . . . ");
   else
      for (nFonts++; --nFonts > 0; ) 
         STRNAME(pkt, stringParm);
   // A nonzero hint means more replies will follow, so the entry stays filed.
   if (repliesHint == 0)
      xdis.FSrepRemoveElement(pkt.Socket());
} // end of FSdisrep()
    
} // end of class FSList
