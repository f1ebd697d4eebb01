package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes SetPointerMapping: the request is a byte map whose length is in the data byte, and the
 * reply holds a status.
 */
final public class SetPointerMapping extends XProto {

	static private final String[] status = {
			"Success", "Busy" };

	@Override
	public void XreqDis(Packet pkt, int data, int len)
			throws PacketOverflowException {
		int mlen = data;
		pr("length of map", mlen);
		// Dumps mlen map bytes; padding up to the word boundary is not read.
		inlineDump(pkt, mlen, "map");
	}

	@Override
	public void XrepDis(Packet pkt_, int data, int seq, int len)
			throws PacketOverflowException {
		ShowIndex("status", data, status);
	}
}
