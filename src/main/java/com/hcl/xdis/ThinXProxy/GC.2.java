/*
 * Checks and prints a graphics-context change packet. `dis` first confirms the packet is long
 * enough for an 11-byte header, clen bytes of values and, when a clip bit is set, a trailing
 * extent block, and returns false otherwise. Only if `ThinXProxyDisassemble` accepts the packet
 * does it print each mask-selected value in bit order, then the clip extents.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xrequests.CommonGC;

/**
* Modify GC
*
*/
public final class GC extends xpp {

  //GC Mask

  private static final int ClipMask = 0x80000000;
  private static final int BSClipRegion = 0x04000000;
  /**
   * Either bit announces the extent block after the values; the print step tests the same two bits
   * as 0x84000000.
   */
  private static final int CLIPMASK = ClipMask | BSClipRegion;

  private static final int BSPixmap = 0x40000000;
  private static final int BSOffset = 0x20000000;
  private static final int BSPatOrigin = 0x10000000;
  private static final int BSClipOrigin = 0x08000000;

  //GC Mask Test
  
  boolean dis(Packet p) throws PacketOverflowException {
    size = p.Size();
    // The header is one leading byte, gc and mask as CARD32 and clen as CARD16, 11 bytes in all.
    if ( size < 11 ) return false;
    p.pos(1);
    int gc = p.CARD32();
    int mask = p.CARD32();
    int clen = p.CARD16();
    if ( size < 11 + clen ) return false;
    if ( (mask & CLIPMASK) != 0 ) {
      // The extent block opens with one 8-byte overall extent and a CARD16 count, so count is the
      // last two of these 10 bytes; for example, clen 12 puts count at byte 31 and needs 33 +
      // count*8 bytes.
      int offset = 11+clen+10;
      if ( size < offset ) return false;
      p.pos(offset-2);
      count = p.CARD16();
      if ( size < offset + count*8 ) return false;
    }

    if (ThinXProxyDisassemble(p)) {
      // Each read below advances p, so the tests must stay in ascending mask-bit order.
      p.pos(11);
      prH("gc",gc);
      // The raw mask shows only when it is zero or holds 0x10000 or 0x800000-0x2000000.
      if ( (mask & 0x3810000) != 0 || mask == 0 ) prH("value-mask",mask);

      if ( (mask & 0x1) != 0 ) ShowIndex("function",p.CARD8(),CommonGC.GCFuncs);
      if ( (mask & 0x2) != 0 ) prH("plane mask",p.CARD32());
      if ( (mask & 0x4) != 0 ) PIXEL(p,"foreground");
      if ( (mask & 0x8) != 0 )  PIXEL(p,"background");
      if ( (mask & 0x10) != 0 ) pr("line width", p.CARD16());
      if ( (mask & 0x20) != 0 ) ShowIndex("line style",p.CARD8(),CommonGC.LineStyle);
      if ( (mask & 0x40) != 0 ) ShowIndex("cap style",p.CARD8(),CommonGC.CapStyle);
      if ( (mask & 0x80) != 0 ) ShowIndex("join style",p.CARD8(),CommonGC.JoinStyle);
      if ( (mask & 0x100) != 0 ) ShowIndex("fill style",p.CARD8(),CommonGC.FillStyle);
      if ( (mask & 0x200) != 0 ) ShowIndex("fill rule", p.CARD8(),CommonGC.FillRule);
      if ( (mask & 0x400) != 0 ) { BOOL(p,"tile is pixel"); PIXMAP(p,"tile"); }
      if ( (mask & 0x800) != 0 ) PIXMAP(p,"stipple");

      // Both origin bits give one x,y pair; a single bit gives one INT16.
      if ( (mask & 0x3000) == 0x3000 ) i16i16(p,"stipple xy origin");
      else if ( (mask & 0x1000) != 0 ) pr("stipple x origin",p.INT16());
      else if ( (mask & 0x2000) != 0 ) pr("stipple y origin",p.INT16());

      if ( (mask & 0x4000) != 0 ) FONT(p);
      if ( (mask & 0x8000) != 0 ) ShowIndex("sub-window mode" ,p.CARD8(),CommonGC.SubWinMode);
      if ( (mask & 0x10000) != 0 ) BOOL(p,"graphics exposures");

      if ( (mask & 0x60000) == 0x60000 ) i16i16(p,"clip xy origin");
      else if ( (mask & 0x20000) != 0 ) pr("clip x origin",p.INT16());
      else if ( (mask & 0x40000) != 0 ) pr("clip y origin",p.INT16());

      if ( (mask & 0x80000) != 0 ) PIXMAP(p,"clip mask");

      if ( (mask & 0x100000) != 0 ) pr("dash offset",p.INT16());
      if ( (mask & 0x200000) != 0 ) inlineDump(p,p.CARD16(),"dash list");

      if ( (mask & 0x400000) != 0 ) ShowIndex("arc mode",p.CARD8(),CommonGC.ArcMode);

      if ( (mask & 0x8000000) != 0 ) i16i16(p,"BS clip origin");
      if ( (mask & 0x10000000) != 0 ) i16i16(p,"BS pattern origin");
      if ( (mask & 0x20000000) != 0 ) i16i16(p,"BS offset");
      if ( (mask & 0x40000000) != 0 ) PIXMAP(p,"BS pixmap");

      if ( (mask & 0x84000000) != 0 ) {
        SEGMENT_(p,1,((mask & 0x4000000) !=0)?"BS overall extent":"overall extent");
        // Steps over the count already read during the length check.
        p.SkipBytes(2);
        // All extents print only when the clip-extents option is active or there is at most one;
        // otherwise only their number is reported.
        if ( xdis.doClipExtents.isActive() || count <= 1) SEGMENT(p,count,"extent");
        else pr(". . . " + count + " GC clip extents omitted . . .");
      }
    }
    // True means the length checks passed, whether or not anything was printed.
    return true;
  }
}
