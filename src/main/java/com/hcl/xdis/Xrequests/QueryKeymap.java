package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes the QueryKeymap reply: a 32-byte bit vector of key states, printed as two 16-byte hex
 * rows covering keys 0-127 and 128-255.
 */
public class QueryKeymap extends XProto {

	@Override
	public void XrepDis(Packet pkt, int data, int seq, int len) throws PacketOverflowException {
		pr("keys   0-127 (0x)", hexString(pkt, 16));
		pr("keys 128-255 (0x)", hexString(pkt, 16));
	}
}
