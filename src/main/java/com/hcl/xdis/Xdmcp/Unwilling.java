package com.hcl.xdis.Xdmcp;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/**
 * Decodes an Unwilling body: host name, then status, both ARRAY8.
 */
public final class Unwilling extends XDMCPProto {
	@Override
	public void XDMCPDis(Packet p) throws PacketOverflowException {
		ARRAY8S(p, "host name");						        // ARRAY8 (hostname)	2
		ARRAY8S(p, "status");							        // ARRAY8 (status)		3
	}
}
