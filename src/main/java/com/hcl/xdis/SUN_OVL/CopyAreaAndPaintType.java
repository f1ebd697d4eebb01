/*
 * Prints a combined copy request that names two source and two destination drawables, two graphics
 * contexts and four x,y positions, then one width and height shared by both copies.
 */
package com.hcl.xdis.SUN_OVL;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

final public class	CopyAreaAndPaintType
    extends XProto
{

    @Override
    public void
    XreqDis(
	Packet p,
	int data,
	int length)
	    throws PacketOverflowException
    {
	DRAWABLE(	p, "color src");
	DRAWABLE(	p, "type src");
	DRAWABLE(	p, "color dst");
	DRAWABLE(	p, "type dst");
	GCONTEXT(	p, "color gc");
	GCONTEXT(	p, "type gc");
	xy(	p, "color src");
	xy(	p, "type src");
	xy(	p, "color dst");
	xy(	p, "type dst");
	wh(	p);
	// The action names come from CopyPaintType's table, so both requests print the same words.
	ShowMask("action", p.CARD32(), CopyPaintType.action);
	prH("plane",	p.CARD32());
    }
}
