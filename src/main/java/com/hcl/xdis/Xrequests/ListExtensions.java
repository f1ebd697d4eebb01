/*
 * Prints a ListExtensions reply: the extension count arrives as nExt, and that many names are then
 * read by STRNAME.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 *	Dissect the ListExtensions request
 */

/*  --------------------------------------------------------------------
	CARD8	opcode			Hdr
--------------------------------------------------------------------- */

public final class ListExtensions extends XProto {

	public void XrepDis(Packet pkt, int nExt, int unused, int unused2)
		throws PacketOverflowException
	{
		pr("num extensions", nExt);
		// Skips the remaining 24 header bytes so reading starts at the first name.
		pkt.SkipBytes(24);
		for(;nExt>0;nExt--)
			STRNAME(pkt, "extension");
	}
}
