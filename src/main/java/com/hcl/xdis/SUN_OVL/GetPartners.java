/*
 * Prints the request's screen number and, for the reply, a count of visual pairs followed by that
 * many overlay and underlay visual ids, numbered from one.
 */
package com.hcl.xdis.SUN_OVL;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

final public class	GetPartners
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
	int n = p.CARD16();	// number of pairs
	pr("pairs", n);
	// Twenty-two pad bytes fill out the reply header after the count, so the loop starts at the
	// first pair.
	p.SkipBytes(22);
	for (int i = 0; i <n; ++i) {
	    pr("pair " + (i + 1) + ":");
	    VISUAL(	p, " overlay");
	    VISUAL(	p, " underlay");
	}
    }
}
