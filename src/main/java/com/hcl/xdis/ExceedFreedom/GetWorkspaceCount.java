/*
 * Decodes the GetWorkspaceCount reply, printing its single 32-bit workspace count.
 */
package com.hcl.xdis.ExceedFreedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

//
// Exceed Freedom Requests
//

public final class GetWorkspaceCount extends XProto {
	@Override
	public void XrepDis(Packet xr, int bias, int aSize, int layer)
			throws PacketOverflowException {
		pr("count", xr.CARD32());
	}
}
