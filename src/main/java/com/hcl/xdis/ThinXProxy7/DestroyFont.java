/*
 * Prints nothing unless ThinXProxyDisassemble returns true; otherwise prints the font, its only
 * field.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class DestroyFont extends xpp
{
	@Override
	void dis(Packet pkt, int len)
	throws PacketOverflowException
	{
		if (ThinXProxyDisassemble(pkt)) {
			FONT(pkt);
		}
	}
}
