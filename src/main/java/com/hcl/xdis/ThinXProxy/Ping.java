/*
 * Accepts a request of at least 4 bytes and prints nothing, not even through
 * ThinXProxyDisassemble.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class Ping extends xpp
{
	@Override
		boolean
	dis(Packet p) throws PacketOverflowException
	{
		return p.Size() >= 4;
	}

}
