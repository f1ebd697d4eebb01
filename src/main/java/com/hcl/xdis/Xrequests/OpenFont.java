package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Resource;
import com.hcl.xdis.Xdis.XProto;

/*
 *	Decode the OpenFont request
 */

/*  --------------------------------------------------------------------
	CARD8	opcode			request.hdwr

	CARD16	length			request.data

	CARD32	the fid			request.Xreq.OpenFont.fid.Right
	CARD16	name length		request.Xreq.OpenFont.LengthofName.Right
	unused					request.Xreq.OpenFont.unused.ignore
	STRING	a font name		request.Xreq.OpenFont.name.Left
--------------------------------------------------------------------- */

public final class OpenFont extends XProto  {

	public void XreqDis(Packet pkt, int unused, int unused2)
		throws PacketOverflowException
	{
		// fid is kept in a local because Resource.create needs it after the name has been read.
		int fid = pkt.CARD32();
		FONT(fid);
		int nl = pkt.CARD16();
		pkt.SkipBytes(2);
		pr("name", pkt.STRING8(nl));

		/*
		 *	If resources are being saved create an ID resource for the font
		 */
		if (xdis.savingResources)		
			Resource.create(xdis, pkt, 2, fid);
	}
}
