package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes StoreNamedColor: the channel flags from the data byte, colormap, pixel, then the color
 * name.
 */
final public class StoreNamedColor extends XProto {

	@Override
	public void XreqDis(Packet pkt, int mode, int len)
			throws PacketOverflowException {
		// Flags are shown only when at least one of the low three bits is set.
		if ((mode & 7) != 0)
			pr("flags", rgbFlags(mode));
		COLORMAP(pkt);
		PIXEL(pkt);
		// len is reused to hold the name length read from the request, and the 2 unused bytes
		// after it are skipped.
		len = pkt.CARD16();
		pkt.SkipBytes(2);
		pr("name", pkt.STRING8(len));
	}
}
