package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes SetAccessControl, whose whole content is the mode in the data byte: 0 is Disable and 1
 * is Enable.
 */
final public class SetAccessControl extends XProto {

	static private final String[] mode = {
			"Disable", "Enable" };

	@Override
	public void XreqDis(Packet pkt_, int data, int len)
			throws PacketOverflowException {
		ShowIndex("mode", data, mode);
	}
}
