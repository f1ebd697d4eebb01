/*
 * Prints a shape-rectangles request: operation, kind and ordering bytes, a pad byte, window and
 * offset, then the rectangle list.
 */
package com.hcl.xdis.SHAPE;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final public class	ShapeRectangles
    extends SHAPEproto
{
    @Override
    public void XreqDis(Packet p, int data, int length) throws PacketOverflowException
    {
	ShowIndex("operation",		p.CARD8(), SHAPE_OP);
	ShowIndex("dest kind",		p.CARD8(), SHAPE_KIND);
	ShowIndex("ordering",		p.CARD8(), ordering);
	p.SkipBytes(1);
	WINDOW(	      p, "dest window");
	xyoffset(     p);
	// Length over 4 gives words, 4 words precede the list and each rectangle takes 2, so a length
	// of 48 gives (12 - 4) / 2 = 4 rectangles.
	RECTANGLE(    p, ((length / 4) - 4) / 2);
    }
}
