/*
 * Decodes the new cursor ID, then pairs of cursor ID and delay.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderCreateAnimCursor extends RenderCommonPicture {
    public void XreqDis(Packet p, int data, int nBytes)
	    throws PacketOverflowException {
		CURSOR(p);
		// Pairs = (nBytes/4 − 2)/2; e.g. nBytes 40 gives 4 pairs.
		int t = (nBytes / 4 - 2) / 2;
		for (int i = 1; i <= t; i++) {
			prH("cursor " + i, p.CARD32());
			pr(" delay " + i, p.CARD32());
		}
    }
}
