/*
 * Decodes a window-configuration packet: a header byte, a window id, a 32-bit value mask and a
 * CARD16 count of value bytes, followed by the fields the mask selects. The whole packet is
 * size-checked before anything is printed, and a short packet returns false. Fields are then read
 * in mask-bit order, each set bit consuming its value, with an optional shape-extents block last.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class ConfigureWindow extends xpp {

    //
    // CONFIGURE_WINDOW masks
    //
    static private final int CWX = 1 << 0;
    static private final int CWY = 1 << 1;
    static private final int CWWidth = 1 << 2;
    static private final int CWHeight = 1 << 3;
    static private final int CWBorderWidth = 1 << 4;
    static private final int CWSibling = 1 << 5;
    static private final int CWStackMode = 1 << 6;
    /**
     * Bit 31 makes this constant a negative int, so it is only tested with a mask and != 0.
     */
    static private final int CWShapeExtents = 1 << 31;

    static final String[] StackMode = {
	"Above", "Below", "TopIf", "BottomIf", "Opposite"
    };

    @Override
    boolean dis(Packet p) throws PacketOverflowException {
        int wnd;
        int valmask;
        int reqlen;   /* CARD16 */


        size = p.Size();
 	/* if the length field is not there, force it to be */
	if (size < 3+4+4)
	    return false;
        p.pos(1);
        wnd = (int)p.CARD32();
        valmask = (int)p.CARD32();

        reqlen = (int)p.CARD16();
	// reqlen counts the value bytes after the 11-byte fixed part, so a reqlen of 10 needs at least
	// 21 bytes.
	if (size < 3+4+4+reqlen)
	    return false;

        if (!ThinXProxyDisassemble(p))
            return true;

	// Puts the read position at offset 11, the first value byte, wherever ThinXProxyDisassemble
	// left it.
	p.pos(3+4+4);

        prH("window",wnd);
	// The raw mask is printed only when it is zero or has bits outside the known fields.
	if ((valmask & ~(CWX|CWY|CWWidth|CWHeight|CWBorderWidth|CWSibling|CWStackMode|CWShapeExtents)) != 0 || valmask == 0)
	    prH("value mask",valmask);
        if ((valmask & CWX) != 0)
            pr("x",(int)p.INT16());
        if ((valmask & CWY) != 0)
            pr("y",(int)p.INT16());
        if ((valmask & CWWidth) != 0)
            pr("width",(int)p.CARD16());
        if ((valmask & CWHeight) != 0)
            pr("height",(int)p.CARD16());
        if ((valmask & CWBorderWidth) != 0)
            pr("border-width",(int)p.CARD16());
        if ((valmask & CWSibling) != 0)
	    WINDOW(p,"sibling");
        if ((valmask & CWStackMode) != 0)
	    ShowIndex("stack-mode", p.CARD8(), StackMode);
        // The shape block is one overall extent segment and 2 skipped bytes, then as many shapes
        // as fit in the remaining value bytes.
        if ((valmask & CWShapeExtents) != 0) {
	    SEGMENT_(p,1,"shape extents");
	    p.SkipBytes(2);
	    // The value bytes left after the earlier fields, the overall extent (8) and the skipped 2
	    // are 8-byte shapes. With no earlier fields, reqlen 26 gives (26-10)/8 = 2, and integer
	    // division drops any remainder.
	    count = (3+4+4+reqlen-p.pos())/8;
            // Unless clip-extent output is active, more than one shape is reported only as a
            // count.
            if (!xdis.doClipExtents.isActive() && count > 1)
                pr(". . . "+count+" shape extents omitted . . .");
            else
	        SEGMENT(p,count,"shape");
        }
	return true;
    }

}
