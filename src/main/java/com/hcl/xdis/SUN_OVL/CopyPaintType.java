/*
 * Prints the copy-paint-type request: source and destination drawables, graphics context, source
 * and destination positions, size, action bits and plane, in wire order. Its action table is
 * shared with CopyAreaAndPaintType.
 */
package com.hcl.xdis.SUN_OVL;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

final public class	CopyPaintType
    extends XProto
{
    public static final String[] action = {
	"copy opaque",
	"copy transparent",
    };

    @Override
    public void
    XreqDis(
	Packet p,
	int data,
	int length)
	    throws PacketOverflowException
    {
	DRAWABLE(	p, "source");
	DRAWABLE(	p, "destination");
	GCONTEXT(	p);
	srcdstxy(	p);
	wh(		p);
	ShowMask("action", p.CARD32(), action);
	prH("plane",	p.CARD32());
    }
}
