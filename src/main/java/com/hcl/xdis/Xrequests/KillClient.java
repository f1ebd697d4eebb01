package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 *	CARD8	opcode			request.hdwr
 *	CARD16	length=2			request.data
 *	CARD32	resource id or All Temporary	request.Xreq.KillClient.resource.Index
 */
public final class KillClient extends XProto {

	private static final String[] resource = {"AllTemporary"};

	@Override
    public void XreqDis(Packet pkt, int hdwr1, int len) throws PacketOverflowException {
		// Only 0 has a name in the table, AllTemporary. Any other value is a resource id.
		ShowHexIndex("resource", pkt.CARD32(), resource);
	}
}
