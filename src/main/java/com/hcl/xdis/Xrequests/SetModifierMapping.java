package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes SetModifierMapping, where the request lists keycodes for each of the eight modifiers and
 * the reply gives the status.
 */
final public class SetModifierMapping extends XProto {

	static private final String[] status = {
			"Success", "Busy", "Failed" };

	@Override
	public void XreqDis(Packet pkt, int data, int len)
			throws PacketOverflowException {
		pr("keycodes/modifier", data);
		// The data byte is the number of keycodes per modifier, and each of the 8 modifiers gets
		// that many bytes in turn; a value of 0 prints no rows.
		if (data != 0) for (int i=0; i<8; i++) {
			int j = 0;
			String out = "";
			while (j < data) {
				// Keycodes are printed 8 to a row; with data 10, the row of the first 8 is printed
				// when j reaches 8, and the last 2 are printed after the loop.
				if ((j % 8) == 0) {
					if (j != 0) pr(SetofKeyButMask[i], out);
					out = "";
				}
				out += DEC(pkt.CARD8(), 5);
				j++;
			}
			pr(SetofKeyButMask[i], out);
		}
	}

	@Override
	public void XrepDis(Packet pkt_, int data, int seq, int len)
			throws PacketOverflowException {
		ShowIndex("status", data, status);
	}
}
