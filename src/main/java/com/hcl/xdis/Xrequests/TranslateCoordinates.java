package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes TranslateCoordinates: source and destination windows with source x/y, and a reply
 * holding the same-screen flag, the child window and the translated x/y.
 */
final public class TranslateCoordinates extends XProto {

	@Override
	public void XreqDis(Packet pkt, int data, int len)
			throws PacketOverflowException {
		WINDOW(pkt, "source window");
		WINDOW(pkt, "dest window");
		srcxy(pkt);
	}

	@Override
	public void XrepDis(Packet pkt, int data, int seq, int len) throws PacketOverflowException {
		BOOL("same screen", data);
		WINDOW(pkt, "child");
		dstxy(pkt);
	}
}
