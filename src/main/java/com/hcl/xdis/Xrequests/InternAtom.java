package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*  --------------------------------------------------------------------
	CARD8	opcode = 16		request.hdwr

	CARD16	length			request.data

	CARD16	length of name	request.Xreq.InternAtom.length.literal
	IGNORED					request.Xreq.InternAtom.pad1.literal?
	string8	the atom name	request.Xreq.InternAtom.name.literal

	## Replies
	
	CARD32  atom
	
--------------------------------------------------------------------- */

public final class InternAtom extends XProto {

	private int atom;
	private String save;
	
	public void XreqProcess(Packet pkt, int unused, int len)
		throws PacketOverflowException
	{
		// Name length, then two unused bytes, then the name.
		int l = pkt.CARD16();
		pkt.SkipBytes(2);
		save = pkt.STRING8(l);

		// remember the name for the matching reply

		xdis.SocketTable[pkt.Socket()].setSeqPrivate(propName, save);
	}

	public void XreqDis(Packet pkt, int hdwr1, int len)
		throws PacketOverflowException
	{
		BOOL("only-if-exists", hdwr1);
		pr("name",save);
	}

	public void XrepProcess(Packet pkt, int XPad, int unused, int Seqnum)
		throws PacketOverflowException
	{
		atom = pkt.CARD32();

		/*
		 *	Put the info in the internal atom table
		 */

		save = (String)xdis.SocketTable[pkt.Socket()].getSeqPrivate(propName,(short)Seqnum);
		// The atom enters the atom table only if the matching request was seen.
		if (save != null)
			CreateAtom(atom,save);
	}
	
	public void XrepDis(Packet pkt, int unused, int res1, int unused2)
		throws PacketOverflowException
	{
		None("atom", atom);
	}
}
