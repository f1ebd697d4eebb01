package com.hcl.xdis.SUN_OVL;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * GetSharedPixels
 *
 *  This request specifies a screen and obtains a list of the visuals for the
 *  screen, along with the number of over and under planes for each visual.
 */

final public class	GetSharedPixels
    extends XProto
{

    @Override
    public void XreqDis(Packet p, int data, int length) throws PacketOverflowException
    {
	pr("screen", p.CARD32());
    }

    @Override
    public void XrepDis(Packet p, int data, int length, int size)
					throws PacketOverflowException
    {
	int n = p.CARD16();	// number of visuals
	pr("visuals", n);
	// Skips the remaining header bytes after the count. Each entry that follows is a visual id
	// plus two plane counts, over first.
	p.SkipBytes(22);
	for (int i = 0; i < n; ++i) {
	    pr("visual " + (i + 1) + ":");
	    VISUAL(	p);
	    pr(" over planes", p.CARD32());
	    pr(" under planes", p.CARD32());
	}
    }
}
