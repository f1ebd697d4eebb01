/*
 * Reads an XDMCP KeepAlive body: a CARD16 display number followed by a CARD32 session id printed
 * through prH.
 */
package com.hcl.xdis.Xdmcp;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class KeepAlive extends XDMCPProto {
	@Override
	public void XDMCPDis(Packet p) throws PacketOverflowException {
	pr("display number", p.CARD16());					// CARD16		2
	prH("session id", p.CARD32());						// CARD32		4
    }
}
