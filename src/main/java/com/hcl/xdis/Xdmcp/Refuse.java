/*
 * Reads an XDMCP Refuse body, which holds only a CARD32 session id.
 */
package com.hcl.xdis.Xdmcp;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class Refuse extends XDMCPProto {
	@Override
	public void XDMCPDis(Packet p) throws PacketOverflowException {
		prH("session id", p.CARD32()); 					    // CARD32		2
	}
}
