package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 *	Dissect the PolyArc request
 */

/*  --------------------------------------------------------------------
	CARD8	opcode			request.hdwr
	CARD8	unused			request.hdwr1
	CARD16	length			request.data
	CARD32	drawable
	CARD32	gcontext		request.HDQ.gc.gc
	LISTofARC
--------------------------------------------------------------------- */

public final class PolyArc extends XProto  {

	public void XreqDis(Packet pkt, int unused, int len)
		throws PacketOverflowException
	{
		DRAWABLE(pkt);
		GCONTEXT(pkt);
		// len is in bytes, and the 12-byte fixed part leaves len/4 - 3 words. Each arc is 3 words,
		// so len 36 gives 2 arcs.
		ARC(pkt,(len/4 - 3)/3);
	}
}
