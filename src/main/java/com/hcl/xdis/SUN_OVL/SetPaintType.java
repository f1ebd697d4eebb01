/*
 * Prints the set-paint-type request: a graphics context, then a CARD32 type shown by name, with
 * table entry 0 transparent and 1 opaque.
 */
package com.hcl.xdis.SUN_OVL;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

final public class	SetPaintType
    extends XProto
{
    private static final String[] trans_type =
    {
        "transparent",
        "opaque"
    };


    @Override
    public void XreqDis(Packet p, int data, int length)
					throws PacketOverflowException
    {
		GCONTEXT(	p);
		ShowIndex("type", p.CARD32(), trans_type);
    }
}
