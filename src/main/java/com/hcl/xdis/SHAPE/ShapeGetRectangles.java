/*
 * Prints the get-rectangles request's window and kind, and its reply. The reply's ordering arrives
 * in the header's data byte, and its rectangle count decides how many rectangles are read after
 * the pad bytes.
 */
package com.hcl.xdis.SHAPE;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final public class	ShapeGetRectangles
    extends SHAPEproto
{
    @Override
    public void XreqDis(Packet p, int data, int length) throws PacketOverflowException
    {
	WINDOW(	      p, "dest window");
	ShowIndex(    "source kind",	p.CARD8(), SHAPE_KIND);
    }

    @Override
    public void XrepDis(Packet p, int data, int length, int size)
							throws PacketOverflowException
    {
	ShowIndex("ordering",		data, ordering);
	int	nRects =  p.CARD32();
	pr("number of rects",		nRects);
	// Twenty pad bytes end the reply header before the rectangles.
	p.SkipBytes(20);
	RECTANGLE(	p, nRects);
    }
}
