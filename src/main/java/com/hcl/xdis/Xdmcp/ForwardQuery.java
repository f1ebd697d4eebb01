/*
 * Reads an XDMCP ForwardQuery body: the client address and port arrays, then a CARD8 count and
 * that many auth names.
 */
package com.hcl.xdis.Xdmcp;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class ForwardQuery extends XDMCPProto {
    @Override
	public void XDMCPDis(Packet p) throws PacketOverflowException {
	ARRAY8D(p, "client address");							// ARRAY8		2
	ARRAY8D(p, "client port");							    // ARRAY8		3
	// The count is read once, and a count of zero reads no names.
	for(int n = p.CARD8(); n-- > 0;)						// CARD8		4
	    ARRAY8S(p, "auth name");							// 0+ ARRAY8	star
    }
}
