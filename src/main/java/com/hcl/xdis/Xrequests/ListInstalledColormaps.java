package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/*
 *	Decode the ListInstalledColormaps request
 */

/*  --------------------------------------------------------------------
	CARD8	opcode			request.hdwr
	CARD8	unused			request.hdwr1
	CARD16	length			request.data
	WINDOW	window-id		request.HDQ.SingleWINDOW.window
	
	### Reply ---------------------------------------------------------
	
	CARD16					reply.data2
	CARD16	number of CMAP	reply.hdwr1	
	p(22)					reply.pad1.ignore
	LISTofCARD32			reply.Listof
-------------------------------------------------------------------- */

public final class ListInstalledColormaps extends SingleWINDOW  {

	public void XrepDis(Packet pkt, int nMaps, int unused2, int unused3)
		throws PacketOverflowException
	{
		// The count is read from the body, replacing the parameter. After 22 unused bytes there is
		// one colormap id per word.
		nMaps = pkt.CARD16();
		pkt.SkipBytes(22);
		while (nMaps > 0) {
			COLORMAP(pkt);
			nMaps--;
		}		
	}
}
