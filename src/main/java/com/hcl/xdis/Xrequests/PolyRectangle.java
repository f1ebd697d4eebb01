/*
 * Decodes a PolyRectangle request: it shows the drawable and graphics context, then works out how
 * many rectangles follow and lists them.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

final public class PolyRectangle extends XProto {

	@Override
	public void XreqDis(Packet pkt, int data, int len)
			throws PacketOverflowException {
		DRAWABLE(pkt);
		GCONTEXT(pkt);
		// The byte length is turned into words, the three header words are removed, and two words
		// per rectangle remain; for example, len 28 gives 7 - 3 = 4 words, which is 2 rectangles.
		int nrec = ((len / 4) - 3) / 2;
		RECTANGLE(pkt, nrec);
	}
}
