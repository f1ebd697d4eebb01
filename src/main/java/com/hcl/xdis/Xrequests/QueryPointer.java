package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/**
 * Decodes the QueryPointer reply; the request, a single window, is decoded by the inherited
 * handler.
 */
public class QueryPointer extends SingleWINDOW {

	@Override
	public void XrepDis(Packet pkt, int data, int seq, int len) throws PacketOverflowException {
		// The same-screen flag is carried in the reply's data byte, not in the body.
		BOOL("same screen", data);
		WINDOW(pkt, "root");
		WINDOW(pkt, "child");
		rootxy(pkt);
		xy(pkt, "window ");
		ShowMask("mask", pkt.CARD16(), SetofKeyButMask);
	}
}
