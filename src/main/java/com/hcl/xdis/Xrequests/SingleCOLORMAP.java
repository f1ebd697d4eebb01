package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes any request whose only argument is a colormap.
 */
final public class SingleCOLORMAP extends XProto {

	@Override
	public void XreqDis(Packet pkt, int data, int len)
			throws PacketOverflowException {
		COLORMAP(pkt);
	}
}
