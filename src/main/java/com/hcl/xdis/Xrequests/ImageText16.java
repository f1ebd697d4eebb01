package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 *	Decode the ImageText16 request
 */

/*  --------------------------------------------------------------------
	CARD8	opcode		request.hdwr.hdwr1
	CARD8	string-len
	CARD16	length
	CARD32	drawable
	CARD32	gcontext
	INT16	x
	INT16	y
--------------------------------------------------------------------- */

public final class ImageText16 extends XProto  {

	/**
	 * hdwr1 carries the string length. The last argument is false here and true in ImageText8, the
	 * only difference between the two decoders.
	 */
	public void XreqDis(Packet pkt, int hdwr1, int len)
		throws PacketOverflowException
	{
		DRAWABLE(pkt);
		gcxy(pkt);
		dumpImageText(pkt, hdwr1, false);
	}
}
