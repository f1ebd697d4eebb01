package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/**
 * Decodes QueryFont: the request is a single font, and the reply goes to the font layout shared
 * with the other font requests.
 */
public class QueryFont extends CommonFont {

	@Override
	public void XreqDis(Packet pkt, int data, int len)
			throws PacketOverflowException {
		FONT(pkt);
	}

	@Override
	public void XrepDis(Packet pkt, int data, int seq, int len) throws PacketOverflowException {
		ShowFont(pkt, 0, false);
	}
}
