/*
 * Decodes a character-extents query and its single reply. FSdis files this object as the socket's
 * pending handler and lists the requested characters, or "all" when the count is zero. FSdisrep
 * prints one XCHARINFO per metric.
 */
package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final
public
class FSQueryXExtents extends FSProto {

final private static int QueryXExtents16 = 18;

public
void
FSdis(Packet pkt)
throws
PacketOverflowException
{
   xdis.FSrepAddElement(pkt.Socket(), this);
   BOOL(pkt, "range");
   pkt.SkipBytes(2); // unused
   FONT(pkt, "font id");
   int nEntries = pkt.CARD32();
   pr("num char entries", nEntries);
   if (nEntries != 0) {
      pr("characters:");
      // An intParm of 18 selects the 16-bit variant, dumping CHAR2B entries instead of bytes.
      if (intParm == QueryXExtents16)
         DumpCHAR2B(pkt, nEntries);
      else
         DumpCARD8(pkt, nEntries);
   } else
      pr("characters:", "all");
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
   int nMetrics = pkt.CARD32();
   // With extents dumping off, a nonzero count is only summarized.
   if (nMetrics != 0 && !xdis.doExtents.isActive())
      pr(". . . " + nMetrics + " metrics omitted . . . ");
   else
      for (int i = 0; i < nMetrics; i++)
         XCHARINFO(pkt, bracket("metrics", i));
   // One reply answers the request, so the entry is always removed.
   xdis.FSrepRemoveElement(pkt.Socket());
} // end of FSdisrep()

} // end of class FSQueryXExtents
