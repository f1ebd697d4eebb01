/*
 * Prints the reply's version as major.minor from two CARD16 reads; Java evaluates the left read
 * first, so major comes first.
 */
package com.hcl.xdis.SHAPE;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final public class	ShapeQueryVersion
    extends SHAPEproto
{
    @Override
    public void XrepDis(Packet p, int data, int length, int size)
							throws PacketOverflowException
    {
	pr("version",		p.CARD16() + "." + p.CARD16());
    }
}
