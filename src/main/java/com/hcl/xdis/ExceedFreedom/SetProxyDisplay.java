/*
 * Decodes SetProxyDisplay: a 16-bit name length, two skipped bytes, then that many characters of
 * display name.
 */
package com.hcl.xdis.ExceedFreedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class SetProxyDisplay extends XProto {
	@Override
	public void XreqDis(Packet xr, int bias, int aSize)
			throws PacketOverflowException {
		int n = xr.CARD16();
		xr.SkipBytes(2);
		pr("name", xr.STRING8(n));
	}
}
