/*
 * Decodes a CirculateNotify event: a first window labelled by stringParm, then the window, four
 * skipped bytes, and the place byte, where 0 is Top and 1 is Bottom.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class CirculateNotify extends XProto {
    private static final String[] place = {"Top", "Bottom"};

    @Override
	public void XrepDis(Packet p, int unused, int seq, int len) throws PacketOverflowException {
	prH(stringParm, p.CARD32());					// [6-9]
	WINDOW(p);						// [10-13]
	p.SkipBytes(4);						// [14-17]
	ShowIndex("place", p.CARD8(), place);			// [18]
    }
}
