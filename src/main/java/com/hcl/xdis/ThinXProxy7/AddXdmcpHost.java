/*
 * Prints an XDMCP host request whose whole body, len bytes, is read as one host string.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class AddXdmcpHost extends xpp
{
	@Override
	final void dis (Packet pkt, int len)
	throws PacketOverflowException
	{
		if (!ThinXProxyDisassemble(pkt)) {
			return;
		}
		
		pr("host", StringData (pkt, len, false));
	}
}
