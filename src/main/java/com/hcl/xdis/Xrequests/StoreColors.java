package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes StoreColors: the colormap, then the color items unless color-item listing is turned off.
 */
final public class StoreColors extends XProto {

	@Override
	public void XreqDis(Packet pkt, int mysteryarg, int len)
			throws PacketOverflowException {
		// Eight header bytes come off, and each color item takes 12 bytes; len 44 gives 36 / 12 =
		// 3 items.
		int ncolors = (len - 8) / 12;
		COLORMAP(pkt);
		// Only a non-empty list is reported as omitted; an empty one prints nothing more.
		if ((ncolors != 0) && (!xdis.doColorItems.isActive())) {
			pr(". . . " + ncolors + " COLORITEMs omitted . . . ");
			return;
		}
		while (ncolors-- > 0)
			PixelRGBF(pkt);
	}
}
