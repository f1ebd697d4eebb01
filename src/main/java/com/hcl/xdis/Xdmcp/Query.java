/*
 * Reads an XDMCP Query body: a CARD8 count, then that many auth name arrays; a count of zero reads
 * nothing.
 */
package com.hcl.xdis.Xdmcp;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class Query extends XDMCPProto {
	@Override
	public void XDMCPDis(Packet p) throws PacketOverflowException {
		for(int n = p.CARD8(); n-- > 0;)						// CARD8		2
			ARRAY8S(p, "auth name");						    // 0+ ARRAY8	star
	}
}
