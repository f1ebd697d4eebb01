/*
 * Prints the select-input request: the destination window followed by the enable flag.
 */
package com.hcl.xdis.SHAPE;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final public class	ShapeSelectInput
    extends SHAPEproto
{
    @Override
    public void XreqDis(Packet p, int data, int length) throws PacketOverflowException
    {
	WINDOW(	      p, "dest window");
	BOOL(		p, "enable");
    }
}
