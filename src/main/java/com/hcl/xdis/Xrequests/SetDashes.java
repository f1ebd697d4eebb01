package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes SetDashes: the graphics context, the dash offset, and a dash list whose byte length is
 * read from the request.
 */
final public class SetDashes extends XProto {

	@Override
	public void XreqDis(Packet pkt, int data, int len)
			throws PacketOverflowException {
		GCONTEXT(pkt);
		pr("dash offset", pkt.CARD16());
		int ndash = pkt.CARD16();
		pr("length of dashes", ndash);
		// Dumps exactly ndash bytes; any padding after the list is not read.
		inlineDump(pkt, ndash, "dashes");
	}
}
