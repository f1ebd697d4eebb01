/*
 * Reads an XDMCP Failed body: a CARD32 session id, then a status array, in that wire order.
 */
package com.hcl.xdis.Xdmcp;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class Failed extends XDMCPProto {
	@Override
	public void XDMCPDis(Packet p) throws PacketOverflowException {
		prH("session id", p.CARD32());						    // CARD32			2
		ARRAY8S(p, "status");							        // ARRAY8 (status)	"
	}
}
