/*
 * Prints a CopyGC request: the source and destination graphics contexts, then the 32-bit value
 * mask expanded by ShowMask against GCvalues.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class CopyGC extends CommonGC {

    /**
     * The 23 names follow the X11 GC value-mask bits in order, from function at bit 0 to arc mode
     * at bit 22; a mask of 0x5 names function and foreground.
     */
    private static final String[] GCvalues = { "function", "plane mask", "foreground", "background", "line width", "line style", "cap style", "join style", "fill style", "fill rule", "tile", "stipple", "tile stipple x origin", "tile stipple y origin", "font", "subwindow mode", "graphics exposures", "clip x origin", "clip y origin", "clip mask", "dash offset", "dashes", "arc mode" };

    @Override
    public void XreqDis(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {
        GCONTEXT(p, "source gc");
        GCONTEXT(p, "dest gc");
        ShowMask("value mask", p.CARD32(), GCvalues);
    }
}
