/*
 * Decodes a GC-change packet: a header byte, a GC id, a 32-bit value mask and a CARD16 count of
 * value bytes, then the values the mask selects. The size checks cover the fixed part and the
 * value bytes. When a clip-region bit is set, they also cover a trailing extents block, whose
 * segment count is read before printing. Fields are then read in mask-bit order, each set bit
 * consuming its bytes, so the order of the tests below must match the packet layout.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xrequests.CommonGC;

public final
class GC extends xpp {

    /**
     * Bit 31 makes this a negative int, so it is only tested with a mask and != 0.
     */
    private static final int ClipMask     = 0x80000000;
    private static final int BSClipRegion = 0x04000000;
    /**
     * Combines ClipMask and BSClipRegion for the size pre-check.
     */
    private static final int CLIPMASK     = 0x84000000;
    private static final int BSPixmap     = 0x40000000;
    private static final int BSOffset     = 0x20000000;
    private static final int BSPatOrigin  = 0x10000000;
    private static final int BSClipOrigin = 0x08000000;

    @Override
    boolean dis(Packet p) throws PacketOverflowException {
        int gc;
        int valmask;
        int nbytes;
 	int i;
 
        size = p.Size();
 	/* if the length field is not there, force it to be */
	if (size < 3+4+4)
	    return false;

        p.pos(1);
        gc = (int)p.CARD32();
        valmask = (int)p.CARD32();

        nbytes = (int)p.CARD16();
	if (size < 3+4+4+nbytes)
	    return false;
	// The extents block follows the value bytes: 10 bytes whose last 2 hold the segment count,
	// then count 8-byte segments. With nbytes 4, i is 25 and the count is read at offset 23, so a
	// count of 3 needs 49 bytes.
	if ((valmask & CLIPMASK) != 0) {
	    i = 3+4+4 + nbytes + 10;
	    if (size < i)
		return false;
	    p.pos(i-2);
	    count = (int)p.CARD16();
	    if (size < i+count*8)
		return false;
	}

        if (!ThinXProxyDisassemble(p))
            return true;

	// Returns to offset 11, the first value byte, after the look-ahead moved the position.
	p.pos(3+4+4);

        prH("gc",gc);
	if ((valmask & 0x03810000) != 0 || valmask == 0)
	    prH("value-mask",valmask);
        if ((valmask & 1) != 0)
	    ShowIndex("function", (int)p.CARD8(), CommonGC.GCFuncs);
        if ((valmask & 2) != 0)
            prH("plane mask",(int)p.CARD32());
        if ((valmask & 4) != 0)
            PIXEL(p,"foreground");
        if ((valmask & 8) != 0)
            PIXEL(p,"background");
        if ((valmask & 0x10) != 0)
            pr("line width",(int)p.CARD16());
        if ((valmask & 0x20) != 0)
	    ShowIndex("line style",(int)p.CARD8(),CommonGC.LineStyle);
        if ((valmask & 0x40) != 0)
	    ShowIndex("cap style",(int)p.CARD8(),CommonGC.CapStyle);
        if ((valmask & 0x80) != 0)
	    ShowIndex("join style",(int)p.CARD8(),CommonGC.JoinStyle);
        if ((valmask & 0x100) != 0)
	    ShowIndex("fill style",(int)p.CARD8(),CommonGC.FillStyle);
        if ((valmask & 0x200) != 0)
	    ShowIndex("fill rule",(int)p.CARD8(),CommonGC.FillRule);
        // A tile value is a flag byte followed by a pixmap id.
        if ((valmask & 0x400) != 0) {
	    BOOL(p,"tile is pixel");
            PIXMAP(p,"tile");
	}
        if ((valmask & 0x800) != 0)
            PIXMAP(p,"stipple");
	// With both origin bits set, one x/y pair is read; a single bit reads a lone INT16, as the
	// clip origins below do.
	if ((valmask & 0x3000) == 0x3000)
            i16i16(p,"stipple xy origin");
        else if ((valmask & 0x1000) != 0)
            pr("stipple x origin",(int)p.INT16());
        else if ((valmask & 0x2000) != 0)
            pr("stipple y origin",(int)p.INT16());
        if ((valmask & 0x4000) != 0)
            FONT(p);
        if ((valmask & 0x8000) != 0)
	    ShowIndex("sub-window mode",(int)p.CARD8(),CommonGC.SubWinMode);
        if ((valmask & 0x10000) != 0)
	    BOOL("graphics expose",(int)p.CARD8());
	// The clip origins follow the same pairing rule as the stipple origins.
	if ((valmask & 0x60000) == 0x60000)
            i16i16(p,"clip xy origin");
        else if ((valmask & 0x20000) != 0)
            pr("clip x origin",(int)p.INT16());
        else if ((valmask & 0x40000) != 0)
            pr("clip y origin",(int)p.INT16());
        if ((valmask & 0x80000) != 0)
            PIXMAP(p,"clip mask");
        if ((valmask & 0x100000) != 0)
            pr("dash offset",(int)p.INT16());
        if ((valmask & 0x200000) != 0)
	    inlineDump(p,(int)p.CARD16(),"dash list");
        if ((valmask & 0x400000) != 0)
	    ShowIndex("arc mode",(int)p.CARD8(),CommonGC.ArcMode);
        if ((valmask & 0x08000000) != 0) /* BSClipOrigin */
            i16i16(p,"BS clip origin");
        if ((valmask & 0x10000000) != 0) /* BSPatOrigin */
            i16i16(p,"BS pattern origin");
        if ((valmask & 0x20000000) != 0) /* BSOffset */
            i16i16(p,"BS offset");
        if ((valmask & 0x40000000) != 0) /* BSPixmap */
	    PIXMAP(p,"BS pixmap");
	// The overall extent is labelled BS when bit 0x04000000 is set. After 2 skipped bytes, the
	// count read during the size check is reused.
	if ((valmask & (ClipMask|BSClipRegion)) != 0) {
	    SEGMENT_(p,1,((valmask & 0x04000000) == 0) ? "overall extent" : "BS overall extent");
	    p.SkipBytes(2);
	    // Unless clip-extent output is active, more than one extent is reported only as a count.
	    if (!xdis.doClipExtents.isActive() && count > 1)
	        pr(". . . "+ count + " GC clip extents omitted . . .");
	    else
	        SEGMENT(p,count,"extent");
	}
        return true;
    }
}
