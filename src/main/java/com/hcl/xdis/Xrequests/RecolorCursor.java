package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes RecolorCursor: the cursor, then foreground and background RGB triples.
 */
final public class RecolorCursor extends XProto {

	@Override
	public void XreqDis(Packet pkt, int data, int len)
			throws PacketOverflowException {
		CURSOR(pkt);
		rgb(pkt, "foreground RGB");
		rgb(pkt, "background RGB");
	}
}
