package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 *	Decode the ListHosts reply
 */

/*  -------------------------------------------------------------------
	CARD8	opcode			Gen
	
	### Reply ---------------------------------------------------------
	
	BOOL					reply.data2		enabled
	CARD16	number of hosts	reply.hdwr1		links
	p(22)					reply.pad1.ignore
	### The Following is done for each host (0..Nhosts):
	BYTE	family			reply.HDQ.ListHosts.family.Index
	pad(1)					reply.HDQ.ListHosts.pad1.ignore
	CARD16	length			reply.HDQ.ListHosts.length
	LISTofBYTE				reply.HDQ.ListHosts.address
	pad(p)					reply.HDQ.ListHosts.pad2
-------------------------------------------------------------------- */

public final class ListHosts extends XProto  {

	private static final String[] family = { "Internet", "DECnet", "Chaos" };
	private static final String[] mode   = { "Disabled", "Enabled" };

	public void XrepDis(Packet pkt, int thisMode, int unused2, int unused3)
		throws PacketOverflowException
	{
		// The mode comes from the header byte: 0 is Disabled, 1 is Enabled.
		ShowIndex("mode", thisMode, mode);
		int nHosts = pkt.CARD16();
		pr("number of hosts", nHosts);
		pkt.SkipBytes(22);
		while (nHosts > 0) {
			pr("HOST:");
			int thisFamily = pkt.CARD8();
			ShowIndex("family", thisFamily, family);
			pkt.SkipBytes(1);
			int l = pkt.CARD16();
			// Only family 0 (Internet) with a 4-byte address prints as dotted decimal. Other
			// addresses are dumped raw, and empty ones print nothing.
			if (thisFamily != 0 || l != 4) {
				if (l != 0)
					inlineDump(pkt, l, "address");
			}
			else
				pr("address", 
				                   pkt.CARD8() + "." + 
								   pkt.CARD8() + "." + 
								   pkt.CARD8() + "." + 
								   pkt.CARD8());
				nHosts--;
				// Skips the padding after the l address bytes so the next host starts
				// word-aligned.
				pkt.SkipPad(l);
		}		
	}
}
