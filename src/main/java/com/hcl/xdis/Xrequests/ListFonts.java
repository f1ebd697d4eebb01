package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 *	Dissect the ListFonts request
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
	p(22)					reply.pad1.ignore
	LISTofSTRn:				reply.ListofStr
	BYTE	low x length	
	string	a font name
---------------------------------------------------------------------- */

public final class ListFonts extends XProto {
	
	/**
	 * Order is max-names, then pattern length, then pattern.
	 */
	public void XreqDis(Packet pkt, int unused, int unused2)
		throws PacketOverflowException
	{
		pr("max-names", pkt.CARD16());
		int pat_l = pkt.CARD16();
		pr("pattern", pkt.STRING8(pat_l));
	}

	public void XrepDis(Packet pkt, int nNames, int unused, int unused2)
		throws PacketOverflowException
	{
		// The name count is taken from the reply body rather than from nNames.
		int nStrings = pkt.CARD16();
		pkt.SkipBytes(22);
		// An empty list is always printed. Otherwise the names are shown only when font-name
		// dumping is on, and just their count is printed when it is off.
		if (nStrings == 0 || xdis.doFontNames.isActive()) {
			pr("number", nStrings);
			for(int k=0; k < nStrings; k++)
				STRNAME(pkt, "font");
		}
		else
			pr(". . . " + nStrings + " font names omitted . . . ");
	}
}
