/*
 * Decodes PutTightImage requests: drawable, GC, rectangle, depth and pad count, then compressed
 * image bytes, dumped or only counted depending on the image option.
 */
package com.hcl.xdis.ExceedFreedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

//
// XFreedom Requests
//

public final class PutTightImage extends XProto {
	@Override
	public void XreqDis(Packet xr, int bias, int aSize)
			throws PacketOverflowException {
		DRAWABLE(xr);
		GCONTEXT(xr);
		xywh(xr);
		pr("depth", xr.CARD8());
		pr("npad", xr.CARD8());

		// Subtracting the 24-byte fixed part leaves the image length, so aSize 1048 gives 1024
		// bytes.
		aSize -= 24;
		if (!xdis.doImages.isActive()) {
			if (aSize != 0)
				pr(". . . " + aSize + " bytes of image data omitted . . . ");
		} else {
			xr.SkipBytes(2);
			inlineDump(xr, aSize, "compressed image data");
		}
	}
}
