/*
 * Prints a clear-area request: the drawable followed by the rectangle read by xywh.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class ClearArea extends xpp
{
	@Override
	final void dis (Packet pkt, int len)
	throws PacketOverflowException
	{
		if (!ThinXProxyDisassemble(pkt)) {
			return;
		}
		
		DRAWABLE(pkt);
		xywh (pkt);
	}
}
