/*
 * Prints the shape notification: the kind comes from the header data byte through the SHAPEproto
 * table, then window, extents, timestamp and shaped flag are read in order.
 */
package com.hcl.xdis.SHAPE;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

final public class	ShapeNotify
    extends		XProto
{
    @Override
    public void
    XrepDis(Packet p, int data, int length, int size)
						throws PacketOverflowException
    {
	ShowIndex( 	      "shape kind",	data, SHAPEproto.SHAPE_KIND);
	WINDOW(		      p);
	xywh(p,				"extents ");
	TIMESTAMP(	      p);
	BOOL(			p, "shaped");
    }
}
