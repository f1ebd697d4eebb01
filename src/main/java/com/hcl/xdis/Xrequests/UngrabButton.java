package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes UngrabButton: the button from the data byte, where 0 is named AnyButton, then the grab
 * window and modifier mask.
 */
final public class UngrabButton extends XProto {

	static private final String[] button = {
			"AnyButton" };

	@Override
	public void XreqDis(Packet pkt, int data, int len)
			throws PacketOverflowException {
		ShowIndex("button", data, button);
		WINDOW(pkt, "grab window");
		ShowMask("modifiers", pkt.CARD16(), SetofKeyButMask);
	}
}
