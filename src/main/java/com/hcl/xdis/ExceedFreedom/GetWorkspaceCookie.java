/*
 * Decodes GetWorkspaceCookie: the request names a workspace number, and the reply prints a
 * workspace number followed by four 32-bit words in hex as data 1 to data 4.
 */
package com.hcl.xdis.ExceedFreedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

//
// Exceed Freedom Requests
//

public final class GetWorkspaceCookie extends XProto {
	@Override
	public void XreqDis(Packet xr, int bias, int aSize)
			throws PacketOverflowException {
		pr("workspace", xr.CARD32());
	}

	@Override
	public void XrepDis(Packet xr, int bias, int aSize, int layer)
			throws PacketOverflowException {
		pr("workspace", xr.CARD32());
		for (int i = 1; i <= 4; ++i) {
			prH("data " + i, xr.CARD32());
		}
	}
}
