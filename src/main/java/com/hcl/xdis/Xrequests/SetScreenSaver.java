package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes SetScreenSaver: signed timeout and interval, then two settings, each indexing No, Yes or
 * Default.
 */
final public class SetScreenSaver extends XProto {

	static private final String[] opt = {
			"No", "Yes", "Default" };

	@Override
	public void XreqDis(Packet pkt, int data, int len)
			throws PacketOverflowException {
		pr("timeout", pkt.INT16());
		pr("interval", pkt.INT16());
		ShowIndex("prefer blanking", pkt.CARD8(), opt);
		ShowIndex("allow exposures", pkt.CARD8(), opt);
	}
}
