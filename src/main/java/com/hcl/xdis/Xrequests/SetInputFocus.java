package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes SetInputFocus: the revert-to mode from the data byte, the focus window and a timestamp.
 */
final public class SetInputFocus extends XProto {

	static private final String[] mode = {
			"None", "PointerRoot", "Parent" };

	/**
	 * Names for the special values of the focus window, used instead of a window ID.
	 */
	static private final String[] mode2 = {
			"None", "PointerRoot" };

	@Override
	public void XreqDis(Packet pkt, int data, int len)
			throws PacketOverflowException {
		ShowIndex("revert to", data, mode);
		WINDOW(pkt, "focus", mode2);
		TIMESTAMP(pkt);
	}
}
