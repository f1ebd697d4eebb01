/*
 * Reads an XDMCP Manage body: a CARD32 session id, a CARD16 display number, then the display class
 * array, strictly in that order.
 */
package com.hcl.xdis.Xdmcp;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class Manage extends XDMCPProto {
	@Override
	public void XDMCPDis(Packet p) throws PacketOverflowException {
		prH("session id", p.CARD32());					        // CARD32				2
		pr("display number", p.CARD16());					    // CARD16				3
		ARRAY8S(p, "display class");					        // ARRAY8				4
    }
}
