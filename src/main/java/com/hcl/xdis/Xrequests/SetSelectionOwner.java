package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes SetSelectionOwner: owner window, selection atom and timestamp.
 */
final public class SetSelectionOwner extends XProto {

	@Override
	public void XreqDis(Packet pkt, int data, int len)
			throws PacketOverflowException {
		WINDOW(pkt);
		ATOM(pkt, "selection");
		TIMESTAMP(pkt);
	}
}
