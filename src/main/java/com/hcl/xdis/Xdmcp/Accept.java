/*
 * Reads an XDMCP Accept body in wire order: a CARD32 session id through prH, then the
 * authentication name and its data, then the authorization name and its data.
 */
package com.hcl.xdis.Xdmcp;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class Accept extends XDMCPProto {
	@Override
	public void XDMCPDis(Packet p) throws PacketOverflowException {
		prH("session id", p.CARD32());						// CARD32					2
		ARRAY8S(p, "authentication");					    // ARRAY8 (authentication)	3
		ARRAY8D(p, "auth data");						    // ARRAY8 (authdata)		3
		ARRAY8S(p, "authorization");					    // ARRAY8 (authorize)		3
		ARRAY8D(p, "authz data");					    // ARRAY8 (authdata)		3
	}
}
