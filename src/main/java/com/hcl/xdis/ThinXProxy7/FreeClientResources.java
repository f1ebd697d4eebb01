/*
 * Decodes a message that frees one client's resources: after the header check it reads a single
 * client byte.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class FreeClientResources extends xpp {

	@Override
	void dis(Packet pkt, int len) throws PacketOverflowException {
		if (!ThinXProxyDisassemble(pkt))
			return;
		pr("client", pkt.CARD8());
	}
}
