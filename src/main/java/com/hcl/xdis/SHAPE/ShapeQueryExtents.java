/*
 * Prints the query-extents request's window, and the reply's two shaped flags, two pad bytes, then
 * the bounding and clip extents as x, y, width and height.
 */
package com.hcl.xdis.SHAPE;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final public class	ShapeQueryExtents
    extends SHAPEproto
{
    @Override
    public void XreqDis(Packet p, int data, int length) throws PacketOverflowException
    {
	WINDOW(	      p, "dest window");
    }

    @Override
    public void XrepDis(Packet p, int data, int length, int size)
							throws PacketOverflowException
    {
	BOOL(		p, "bounding shape");
	BOOL(		p, "clip shaped");
	p.SkipBytes(2);
	xywh(		p, "bounding ");
	xywh(		p, "clip ");
    }
}
