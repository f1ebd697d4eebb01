/*
 * Decodes SetCloseDownMode, where the data byte picks Destroy, RetainPermanent or RetainTemporary
 * by index.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

final public class SetCloseDownMode extends XProto {

	static private final String[] mode = {
			"Destroy", "RetainPermanent", "RetainTemporary" };

	@Override
	public void XreqDis(Packet pkt, int data, int len)
			throws PacketOverflowException {
		ShowIndex("mode", data, mode);
	}
}
