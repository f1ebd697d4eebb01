/*
 * Prints a shape-combine request: operation, destination kind and source kind as one byte each,
 * then one pad byte, then destination window, offset and source window.
 */
package com.hcl.xdis.SHAPE;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final public class	ShapeCombine
    extends SHAPEproto
{
    @Override
    public void XreqDis(Packet p, int data, int length) throws PacketOverflowException
    {
	ShowIndex(    "operation",	p.CARD8(), SHAPE_OP);
	ShowIndex(    "dest kind",	p.CARD8(), SHAPE_KIND);
	ShowIndex(    "source kind",	p.CARD8(), SHAPE_KIND);
	p.SkipBytes(1);
	WINDOW(	      p, "dest window");
	xyoffset(p);
	WINDOW(	      p, "source window");
    }
}
