package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 *	Dissect the PolyPoint request
 */

/*  --------------------------------------------------------------------
	CARD8	opcode			request.hdwr
	CARD8	coord mode		request.hdwr1
	CARD16	length			request.data
	CARD32	drawable		request.HDQ.PolyPoint.drawable
	CARD32	gcontext		request.HDQ.gc.gc
	LISTofPOINT				request.HDQ.Listof:
	INT16	x				request.HDQ.Listof.POINT.x.Right
	INT16	y				request.HDQ.Listof.POINT.y.Right
--------------------------------------------------------------------- */

public final class PolyPoint extends XProto {
	
	private static final String[] origin = {"Origin", "Previous"};
	
    public void XreqDis(Packet pkt, int coordMode, int len)
		throws PacketOverflowException	
	{
		// coordMode 0 is Origin, 1 is Previous.
		ShowIndex("coordinate mode",coordMode,origin);
		DRAWABLE(pkt);
		GCONTEXT(pkt);
		// Each point is one word (x and y INT16) after the 12-byte fixed part, so len 20 gives 2
		// points.
		POINT(pkt,(len/4 - 3));
	}
}
