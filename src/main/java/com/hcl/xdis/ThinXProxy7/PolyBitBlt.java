/*
 * Decodes a multi-region copy message: the source drawable, destination drawable and a function
 * byte, then 12-byte regions. The first three fields are read before the header check and shown
 * only after it passes.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xrequests.CommonGC;

public final class PolyBitBlt extends xpp {

	@Override
	void dis(Packet pkt, int len) throws PacketOverflowException {
		int xDraw = (int) pkt.CARD32();
		int DrawD = (int) pkt.CARD32();
		int bitBltFunc = pkt.CARD8();
		if (!ThinXProxyDisassemble(pkt))
			return;

		DRAWABLE(xDraw, "source drawable");
		DRAWABLE(DrawD, "dest drawable");
		ShowIndex("function", bitBltFunc, CommonGC.GCFuncs);
		// Nine header bytes come first, then 12 bytes per region; for example, len 45 gives 3
		// regions.
		region(pkt, (len - 9) / 12);
	}


	 /**
	  * Each region is two signed coordinate pairs and an unsigned size pair; it is decoded only
	  * when the region option is on or there is at most one region.
	  */
	 private void region(Packet pkt, int voyage) throws PacketOverflowException
	 {
		if ( !xdis.doBitBltRegions.isActive() && voyage>1 )
		{
			// Nothing is skipped from the packet in this branch, so the region bytes stay unread.
			pr(". . . "+voyage+" BitBlt regions omitted . . .");
		}
		else
		{
		for (int i = 0; i < voyage; i++)
			pr("region", ici(pkt.INT16(), pkt.INT16())+"  "+
			ici(pkt.INT16(), pkt.INT16())+"  "+
			sxs(pkt.CARD16(), pkt.CARD16()));
		}
	 }
}
