/*
 * Prints a colormap creation request: the colormap field followed by the visual field.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class CreateColormap extends xpp
{
	@Override
	void dis (Packet pkt, int len)
	throws PacketOverflowException
	{
		if (!ThinXProxyDisassemble(pkt))
			return;
		COLORMAP(pkt);
		VISUAL(pkt);
	}
}
