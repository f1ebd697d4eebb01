package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/*
 *	Dissect the ListFontsWithXInfo request
 */

/*  --------------------------------------------------------------------
	CARD8	opcode			request.hdwr
	CARD8	unused			request.HDQ.ListFonts.hdr.pad1.literal
	CARD16	length			request.data
	INT16	length			request.HDQ.ListFonts.pat-l
	STRING	font pattern	request.HDQ.ListFonts.pattern.literal
	---Replies-----------------------------------------------------------
	CARD16					reply.data2
	CARD16  number of names	reply.hdwr1(links)
	
	A string8 is zero length to indicate the last reply
---------------------------------------------------------------------- */

public final class ListFontsWithXInfo extends CommonFont {
	
	public void XreqDis(Packet pkt, int unused, int unused2)
		throws PacketOverflowException
	{
		pr("max-names", pkt.CARD16());
		int pat_sl = pkt.CARD16();
		pr("pattern", pkt.STRING8(pat_sl));
	}

	public void XrepDis(Packet pkt, int nStrings, int unused, int unused2)
		throws PacketOverflowException
	{
		// A zero name length marks the final reply of the series, which describes no font. Any
		// other reply describes one font whose name is nStrings bytes long.
		if (nStrings == 0) 
			pr("last-reply indicator");
		else
			ShowFont(pkt, nStrings, false);
	}
}
