/*
 * Decodes SelectEvents, whose single 32-bit mask is shown by name from events, listed in the order
 * of Freedom event numbers 0 to 6.
 */
package com.hcl.xdis.ExceedFreedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class SelectEvents extends XProto {
	private static final String events[] = { "Suspend", "Trace",
			"Trace Comment", "ServerReset", "Xstart Available", "Close",
			"Config Changed", };

	@Override
	public void XreqDis(Packet xr, int bias, int aSize)
			throws PacketOverflowException {
		int mask = xr.CARD32();
		ShowMask("mask", mask, events);
	}
}
