/*
 * Reads an XDMCP Decline body in wire order: a status array, then the authentication name and its
 * data; reordering the calls would misalign every later field.
 */
package com.hcl.xdis.Xdmcp;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class Decline extends XDMCPProto {
	@Override
	public void XDMCPDis(Packet p) throws PacketOverflowException {
		ARRAY8S(p, "status");							        // ARRAY8 (status)			2
		ARRAY8S(p, "authentication");					        // ARRAY8 (authenticate)	3
		ARRAY8D(p, "auth data");						        // ARRAY8 (authData)		3
	}
}
