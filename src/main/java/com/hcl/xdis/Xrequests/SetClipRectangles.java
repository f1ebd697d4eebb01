package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes SetClipRectangles: ordering, graphics context, clip origin, then the rectangle list
 * unless clip listing is turned off.
 */
final public class SetClipRectangles extends XProto {

	static private final String[] ordering = {
			"UnSorted", "YSorted", "YXSorted", "YXBanded" };

	@Override
	public void XreqDis(Packet pkt, int data, int len)
			throws PacketOverflowException {
		ShowIndex("ordering", data, ordering);
		GCONTEXT(pkt);
		i16i16(pkt, "clip origin");
		// Three header words come off the word count, then two words per rectangle; len 44 gives
		// 11 - 3 = 8 words, which is 4 rectangles.
		len = (len / 4) - 3;
		len /= 2;
		if (!xdis.doClipExtents.isActive()) {
			if (len != 0)
				pr(". . . " + len + " clip rectangles omitted . . .");
			return;
		}
		RECTANGLE(pkt, len);
	}
}
