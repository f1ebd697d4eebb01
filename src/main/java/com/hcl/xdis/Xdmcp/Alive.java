/*
 * Reads an XDMCP Alive body: a CARD8 session-running flag, then a CARD32 session id that prints as
 * "not running" when it is zero.
 */
package com.hcl.xdis.Xdmcp;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class Alive extends XDMCPProto {
	@Override
	public void XDMCPDis(Packet p) throws PacketOverflowException {
		prB("session running", p.CARD8());				        // BOOL					2
		int sessid = p.CARD32(); 						        // CARD32				4
		if(sessid == 0)
			pr("session id", "not running");
		else
			prH("session id", sessid);
	}
}
