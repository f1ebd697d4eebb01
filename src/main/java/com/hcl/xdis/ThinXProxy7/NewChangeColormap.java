/*
 * Decodes a colormap update: the colormap, a base index byte, then 3-byte red, green and blue
 * entries numbered from the base.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class NewChangeColormap extends xpp {
	@Override
	void dis(Packet pkt, int len) throws PacketOverflowException {
		if (!ThinXProxyDisassemble(pkt))
			return;
		COLORMAP(pkt);
		int base = pkt.CARD8();
		// The 5 header bytes are removed first; for example, len 11 leaves 6 bytes, which give
		// entries base and base+1.
		len -= 5;
		for (int i = 0; i < len; i += 3)
			PixelRGB(i/3 + base, pkt.CARD8(), pkt.CARD8(), pkt.CARD8());
	}
}
