/*
 * Prints the read-screen request's window, area and cursor flag, and prints the reply's image data
 * only when image output is active.
 */
package com.hcl.xdis.SUN_OVL;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

final public class	ReadScreen
    extends		XProto
{
    @Override
    public void XreqDis(Packet p, int data, int length) throws PacketOverflowException
    {
	WINDOW(		p);
	xywh(		p);
	BOOL(		p, "include cursor");
    }

    @Override
    public void
    XrepDis(Packet p, int data, int length, int size)
						throws PacketOverflowException
    {
	if (!xdis.doImages.isActive()) {
	    // Length counts four-byte units, so a length of 3 reports 12 bytes omitted; a zero length
	    // prints nothing.
	    if (length != 0)
		pr(". . . " + (length * 4) + " bytes of image data omitted . . . ");
	    return;
	}

	p.SkipBytes(24);		// remaining bytes in the header
	inlineDump(p, (length * 4), "image data");
    }
}
