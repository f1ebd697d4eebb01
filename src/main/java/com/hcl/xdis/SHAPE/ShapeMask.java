/*
 * Prints a shape-mask request: operation and destination kind bytes, two pad bytes, then
 * destination window, offset and source bitmap, read in that order.
 */
package com.hcl.xdis.SHAPE;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final public class	ShapeMask
    extends SHAPEproto
{
    @Override
    public void XreqDis(Packet p, int data, int length) throws PacketOverflowException
    {
	ShowIndex(    "operation",	p.CARD8(), SHAPE_OP);
	ShowIndex(    "dest kind",	p.CARD8(), SHAPE_KIND);
	p.SkipBytes(2);
	WINDOW(	      p, "dest window");
	xyoffset(p);
	PIXMAP(	      p, "source bitmap");
    }
}
