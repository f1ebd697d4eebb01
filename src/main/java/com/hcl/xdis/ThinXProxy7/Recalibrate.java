/*
 * Decodes a link-speed notice: a 32-bit bytes-per-second rate, then a suggested mode byte.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class Recalibrate extends xpp {

/**
 * Index 0 is fast and index 1 is slow; other values have no name.
 */
private static final String[] mode = {
	"fast",
	"slow"
	};

	@Override
	void dis(Packet pkt, int len) throws PacketOverflowException {
		if (!ThinXProxyDisassemble(pkt))
			return;
		pr("bytes/sec", pkt.CARD32());
		ShowIndex("suggested mode", pkt.CARD8(), mode);
	}
}
