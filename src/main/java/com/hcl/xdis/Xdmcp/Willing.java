package com.hcl.xdis.Xdmcp;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/**
 * Decodes a Willing body: auth name, host name and status, in wire order.
 */
public final class Willing extends XDMCPProto {
	@Override
	public void XDMCPDis(Packet p) throws PacketOverflowException {
		ARRAY8S(p, "auth name");						        // ARRAY8 (authname)	2
		ARRAY8S(p, "host name");						        // ARRAY8 (hostname)	3
		ARRAY8S(p, "status");							        // ARRAY8 (status)		4
    }
}
