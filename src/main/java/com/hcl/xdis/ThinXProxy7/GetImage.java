/*
 * Decodes an image-fetch message: the drawable, a client id and a rectangle, then a sequence
 * number only if enough bytes remain.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class GetImage extends xpp {

	@Override
	void dis(Packet pkt, int len) throws PacketOverflowException {
		if (!ThinXProxyDisassemble(pkt))
			return;
		DRAWABLE(pkt);
		pr("client id",pkt.CARD8());
		xywh(pkt);
		// The sequence number is optional, so it is read only when at least 2 bytes are left;
		// shorter messages end after the rectangle.
		if (pkt.atLeast(2))
		{
			pr("sequence",pkt.CARD16());
		}
	}
}
