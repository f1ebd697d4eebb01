/*
 * Decodes a PolySegment request by showing the drawable and graphics context, then listing the
 * segments that fill the rest of the request.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

final public class PolySegment extends XProto {

	@Override
	public void XreqDis(Packet pkt, int data, int len)
			throws PacketOverflowException {
		DRAWABLE(pkt);
		GCONTEXT(pkt);
		// There are three header words and two words per segment; len 44 gives (11 - 3) / 2 = 4
		// segments.
		int nseg = ((len / 4) - 3) / 2;
		SEGMENT(pkt, nseg);
	}
}
