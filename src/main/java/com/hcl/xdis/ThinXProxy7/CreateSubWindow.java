/*
 * Prints a subwindow creation: window, parent, depth, rectangle, border width and visual, then
 * do_cwa over the body after these 23 bytes.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class CreateSubWindow extends WindowCommon
{
	@Override
	void dis (Packet pkt, int len)
	throws PacketOverflowException
	{
		if (ThinXProxyDisassemble(pkt)) {
			DRAWABLE(pkt, "window");
			DRAWABLE(pkt, "parent");
			prH("depth", pkt.CARD8());
			xywh (pkt);
			pr("border width", pkt.CARD16());
			prH("visual", (int) pkt.CARD32());
			do_cwa (pkt, len - 23);
		}
	}
}
