/*
 * Accepts any request without a length check, passes it to ThinXProxyDisassemble and ignores that
 * result.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class Noop extends xpp
{
	@Override
		boolean
	dis(Packet p) throws PacketOverflowException
	{
		ThinXProxyDisassemble(p);
		return true;
	}

}
