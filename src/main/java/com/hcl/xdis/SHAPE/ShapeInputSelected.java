/*
 * Prints the window of the input-selected request and, for the reply, the enabled flag, which
 * comes in the header's data byte rather than the body.
 */
package com.hcl.xdis.SHAPE;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final public class	ShapeInputSelected
    extends SHAPEproto
{
    @Override
    public void XreqDis(Packet p, int data, int length) throws PacketOverflowException
    {
	WINDOW(	      p, "dest window");
    }

    @Override
    public void XrepDis(Packet p, int data, int length, int size) throws PacketOverflowException
    {
	BOOL(		"enabled",	data);
    }
}
