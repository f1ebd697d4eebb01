/*
 * Prints a shape-offset request: the destination kind byte, three pad bytes, then destination
 * window and offset.
 */
package com.hcl.xdis.SHAPE;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final public class	ShapeOffset
    extends SHAPEproto
{
    @Override
    public void XreqDis(Packet p, int data, int length) throws PacketOverflowException
    {
	ShowIndex(    "dest kind",	p.CARD8(), SHAPE_KIND);
	p.SkipBytes(3);
	WINDOW(	      p, "dest window");
	xyoffset(p);
    }
}
