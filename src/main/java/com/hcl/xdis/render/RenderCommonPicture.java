/*
 * Shared base for picture requests: finishPicture reads a 32-bit value mask, then one 32-bit value
 * for each set bit in ascending bit order, so subclasses call it after their fixed fields. The two
 * tables label poly edge and poly mode indices.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xrequests.CommonGC;

public class RenderCommonPicture extends renderProto {
    static public final String PolyEdge[] = new String[] { "Sharp", "Smooth" };
    static public final String PolyMode[] = new String[] { "Precise",
	    "Imprecise" };

    /*
     * Picture things
     */
    protected void finishPicture(Packet p) throws PacketOverflowException {
	int vm = (int) p.CARD32();
	// Mask is printed only if it has bits outside the 13 known ones or is zero; e.g. 0x2001 is
	// shown, 0x0001 is not.
	if ((vm & ~0x1fff) != 0 || vm == 0)
	    prH("value mask", vm);
	if ((vm & 0x00001) != 0)
	    BOOL("repeat", p.CARD32());
	if ((vm & 0x00002) != 0)
	    Picture(p, "alpha map");
	// With both origin bits set, x and y print as one pair; each 32-bit slot is cut to a signed
	// short.
	if ((vm & 0x0000c) == 0x0000c)
	    pr("alpha xy origin", ici((short) p.CARD32(), (short) p.CARD32()));
	else if ((vm & 0x00004) != 0)
	    pr("alpha x origin", (short) p.CARD32());
	else if ((vm & 0x00008) != 0)
	    pr("alpha y origin", (short) p.CARD32());
	if ((vm & 0x00030) == 0x00030)
	    pr("clip xy origin", ici((short) p.CARD32(), (short) p.CARD32()));
	else if ((vm & 0x00010) != 0)
	    pr("clip x origin", (short) p.CARD32());
	else if ((vm & 0x00020) != 0)
	    pr("clip y origin", (short) p.CARD32());
	if ((vm & 0x00040) != 0)
	    PIXMAP(p, "clip mask");
	if ((vm & 0x00080) != 0)
	    BOOL("graphics expose", p.CARD32());
	// Only the low byte of the slot indexes the sub-window mode table.
	if ((vm & 0x00100) != 0)
	    ShowIndex("sub-window mode", (int) p.CARD32() & 0xff,
		    CommonGC.SubWinMode);
	if ((vm & 0x00200) != 0)
	    ShowIndex("poly edge", (int) p.CARD32(), PolyEdge);
	if ((vm & 0x00400) != 0)
	    ShowIndex("poly mode", (int) p.CARD32(), PolyMode);
	if ((vm & 0x00800) != 0)
	    prH("dither", p.CARD32());
	if ((vm & 0x01000) != 0)
	    BOOL("component alpha", p.CARD32());
    }

}
