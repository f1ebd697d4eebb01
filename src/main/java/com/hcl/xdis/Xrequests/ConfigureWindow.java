/*
 * Decodes configure-window: a window, a 16-bit value mask, and one 4-byte value for each set bit
 * in bit order.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 * The 'configure-window' request.
 */
public final class ConfigureWindow extends XProto {
    /**
     * Indexed by the low byte of the stack-mode value.
     */
    static final String[] StackMode = {
	"Above", "Below", "TopIf", "BottomIf", "Opposite"
    };

    public void XreqDis(Packet p, int hlen, int unused) throws PacketOverflowException {
	WINDOW(p, "window");
	int mask;
	mask = p.CARD16();
	// The mask prints only when it is zero or has bits above the seven defined, e.g. 0x0080.
	if ((mask & ~0x7f) != 0 || (mask == 0))
	    prH("value mask", mask);
	// Skips the two pad bytes after the 16-bit mask.
	p.SkipBytes(2);
	// With mask 0x0003 both coordinates print on one line; either bit alone prints one coordinate.
	if ((mask & 0x0003) == 3)
	    pr("xy", ici((short)p.INT32(), (short)p.INT32()));
	else if ((mask & 0x0001) != 0)
	    pr("x", (short)p.INT32());
	else if ((mask & 0x0002) != 0)
	    pr("y", (short)p.INT32());
	// Both bits 0x0004 and 0x0008 set print a combined width x height.
	if ((mask & 0x000c) == 12)
	    pr("width x height", sxs(p.CARD32() & 0xFFFF, p.CARD32() & 0xFFFF));
	else if ((mask & 0x0004) != 0)
	    pr("width", p.CARD32() & 0xFFFF);
	else if ((mask & 0x0008) != 0)
	    pr("height", p.CARD32() & 0xFFFF);
	// Border width keeps the low 16 bits of its word.
	if ((mask & 0x0010) != 0)
	    pr("border width", p.CARD32() & 0xFFFF);
	if ((mask & 0x0020) != 0)
	    WINDOW(p, "sibling");
	if ((mask & 0x0040) != 0)
	    ShowIndex("stack mode", p.CARD32() & 0xFF, StackMode);
    }
}
