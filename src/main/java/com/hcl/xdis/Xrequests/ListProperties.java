package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/*
 *	Decode the ListProperties request
 */

/*  --------------------------------------------------------------------
	CARD8	opcode			request.hdwr
	CARD8	unused			request.hdwr1
	CARD16	length			request.data
	WINDOW	window-id		request.HDQ.SingleWINDOW.window
	
	### Reply ---------------------------------------------------------
	
	CARD16					reply.data2
	CARD16	number of ATOM	reply.hdwr1	
	p(22)					reply.pad1.ignore
	LISTofATOM				reply.Listof
-------------------------------------------------------------------- */

public final class ListProperties extends SingleWINDOW  {

	public void XrepDis(Packet pkt, int nAtoms, int unused2, int unused3)
		throws PacketOverflowException
	{
		// The count is read from the body, replacing the parameter. After 22 unused bytes there is
		// one atom per word.
		nAtoms = pkt.CARD16();
		pr("number of atoms", nAtoms);
		pkt.SkipBytes(22);
		for (int i = 0; i < nAtoms; i++)
			ATOM(pkt, "ATOM:");
	}
}
