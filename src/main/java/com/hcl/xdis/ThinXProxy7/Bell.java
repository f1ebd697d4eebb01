/*
 * Prints a bell request as three unsigned 16-bit fields: pitch, duration and volume, in that
 * order.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class Bell extends xpp
{
	@Override
	final void dis (Packet pkt, int len)
	throws PacketOverflowException
	{
		if (!ThinXProxyDisassemble(pkt)) {
			return;
		}
		
		pr("pitch", pkt.CARD16());
		pr("duration", pkt.CARD16());
		pr("volume", pkt.CARD16());
	}
}
