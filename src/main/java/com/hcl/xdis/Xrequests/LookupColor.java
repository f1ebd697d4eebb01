package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*  --------------------------------------------------------------------
	CARD8   opcode              request.hdwr
	BYTE                        request.data
	CARD16  length              request.data.length

	CARD32  colormap W          request.HDQ.LookupColor.cmap

	CARD16  length of name      request.HDQ.LookupColor.length.literal
	unused                      request.HDQ.LookupColor.pad1.ignore
	STRING8 name                request.HDQ.LookupColor.name.literal

	==============================================================

	CARD16                      reply.data2
	CARD16 unused

	CARD16  exact-red           reply.HDQ.LookupColor.exact
	CARD16  exact-blue
	CARD16  exact-green
	
	CARD16  visual-red          reply.HDQ.LookupColor.visual
	CARD16  visual-blue
	CARD16  visual-green
	CARD16  nothing             reply.pad6.ignore
--------------------------------------------------------------------- */


/*
 *	Dissect the LookupColor request
 */
public final class LookupColor extends XProto {
	
	public void XreqDis(Packet pkt, int unused, int unused2)
		throws PacketOverflowException
	{
		COLORMAP(pkt);
		// Name length, then two unused bytes, then the name.
		int nameLen = pkt.CARD16();
		pkt.SkipBytes(2);
		pr("name", pkt.STRING8(nameLen));
	}

	public void XrepDis(Packet pkt, int unused, int unused2, int unused3)
		throws PacketOverflowException
	{
		// Exact values come first, then the values the screen actually uses. Each call reads the
		// next red, green, blue triple, so the order matters.
		rgb(pkt, "exact RGB");
		rgb(pkt, "visual RGB");
	}
}
