/*
 * Decodes a PutImage request: it shows the fixed fields, then either dumps the pixel data or
 * prints only its size, depending on the image option.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

final public class PutImage extends XProto {

	/**
	 * The data byte indexes this table: 0 is Bitmap, 1 is XYPixmap and 2 is ZPixmap.
	 */
	static private final String[] format = {
			"Bitmap", "XYPixmap", "ZPixmap" };

	@Override
	public void XreqDis(Packet pkt, int data, int len)
			throws PacketOverflowException {
		ShowIndex("format", data, format);
		DRAWABLE(pkt);
		GCONTEXT(pkt);
		wh(pkt);
		dstxy(pkt);
		pr("left pad", pkt.CARD8());
		pr("depth", pkt.CARD8());
		// The six fixed header words come off the total, so len is now the image byte count; for
		// example, 1048 - 24 leaves 1024.
		len -= (6 * 4);
		
		// With image dumping off, the pad and the image bytes are not read at all, and only their
		// size is reported.
		if (!xdis.doImages.isActive()) {
			if (len != 0) {
				pr(". . . " + len + " bytes of image data omitted . . . ");
			}
			return;
		}
		
		pkt.SkipBytes(2); /* pad */
		inlineDump(pkt, len, "image data");
	}
}
