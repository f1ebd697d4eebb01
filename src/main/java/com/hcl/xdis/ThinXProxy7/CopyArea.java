/*
 * Prints a copy-area request: source and destination drawables, the graphics context, source and
 * destination origins, then width and height.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class CopyArea extends xpp
{
	@Override
	void dis (Packet pkt, int len)
	throws PacketOverflowException
	{
		if (!ThinXProxyDisassemble(pkt)) {
			return;
		}
		
		DRAWABLE(pkt, "source drawable");
		DRAWABLE(pkt, "dest drawable");
		GCONTEXT(pkt);
		xy (pkt, "source ");
		xy (pkt, "dest ");
		wh (pkt);
	}
}
