package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public class xpp extends XProto {
	
	protected static final String origin[] = {"Origin", "Previous"};
	
	protected int size;
	
	int getLen (Packet pkt)
	throws PacketOverflowException {
		// The length byte sits at offset 1; the value 255 means the real length follows as a
		// 32-bit field.
		pkt.pos(1);
		int len = pkt.CARD8();
		if (len == 255)
			len = (int) pkt.CARD32();
		return len;
	}
	
	// variable-length integer: 7 bits per byte, high bit set means more bytes follow
	int CARDN (Packet pkt)
	throws PacketOverflowException {
		int ival = 0;
		int shift = 0;
		do {
			int ch = pkt.CARD8();
			// Low-order groups come first: bytes 0x85 0x01 give 5 | (1 << 7) = 133.
			ival |= (ch & 0x7f) << shift;
			shift += 7;
			if ((ch & 0x80) == 0) break;
		} while (true);
		return ival;
	}
	
	void dis (Packet pkt, int len)
	throws PacketOverflowException {
		
	}
	
	@Override
	public void ThinXProxyDis (Packet pkt)
	throws PacketOverflowException {
		int end = pkt.Socket();
		int len = getLen(pkt);
		// A request not yet whole waits, pending, for its continuation packets.
		if (pkt.Size() < pkt.pos() + len) {
			xdis.Pending(end, pkt);
			xdis.TXPpending(end, this);
			return;
		}
		dis (pkt, len);
		xdis.Pending(end, null);
		xdis.TXPpending(end, null);
	}
}
