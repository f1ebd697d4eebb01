package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Resource;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes ReparentWindow and, while resources are being saved, records the new parent.
 */
final public class ReparentWindow extends XProto {

	@Override
	public void XreqDis(Packet pkt, int data, int len)
			throws PacketOverflowException {
		// The IDs are read into locals, not printed straight from the packet, because they are
		// needed again for the resource update.
		int window = pkt.CARD32();
		WINDOW(window);
		int parent = pkt.CARD32();
		WINDOW(parent, "parent");
		xy(pkt);
		if (xdis.savingResources)
			Resource.reparent(xdis, window, parent);
	}
}
