/*
 * Decodes the 16-bit-character form of PolyText using the text-item walker it shares with the
 * 8-bit form.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public class PolyText16 extends PolyText {

	@Override
	public void XreqDis(Packet pkt, int data, int len)
			throws PacketOverflowException {
		DRAWABLE(pkt);
		gcxy(pkt);
		// The first 16 bytes are header (opcode word, drawable, gc, x/y); the last argument makes
		// each character 2 bytes wide.
		doTextItems(pkt, len - 4*4, 2);
	}
}
