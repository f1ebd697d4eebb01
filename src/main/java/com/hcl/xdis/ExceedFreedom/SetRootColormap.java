/*
 * Decodes SetRootColormap: the request carries a colormap id, and its reply a single 32-bit value
 * printed in hex as the picture format.
 */
package com.hcl.xdis.ExceedFreedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class SetRootColormap extends XProto {
	@Override
	public void XreqDis(Packet xr, int bias, int aSize)
			throws PacketOverflowException {
		COLORMAP(xr);
	}

	@Override
	public void XrepDis(Packet xr, int bias, int aSize, int layer)
			throws PacketOverflowException {
		prH("picture format", xr.CARD32());
	}
}
