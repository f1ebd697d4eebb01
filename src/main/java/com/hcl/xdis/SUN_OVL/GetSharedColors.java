/*
 * Prints the request's screen and a reply that lists a count of visuals, then for each one a
 * visual id, pool and signed count, labelled from one.
 */
package com.hcl.xdis.SUN_OVL;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

final public class	GetSharedColors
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
	// Skips the rest of the reply header so the loop starts at the first entry; a count of zero
	// prints nothing more.
	p.SkipBytes(22);
	for (int i = 0; i <n; ++i) {
	    pr("visual " + (i + 1) + ":");
	    VISUAL(	p);
	    pr(" pool", p.CARD32());
	    pr(" count", p.INT32());
	}
    }
}
