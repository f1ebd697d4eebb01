/*
 * Decodes an Expose event: the window, the eight-byte block read by xywh, then a CARD16 count.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class Expose extends XProto {

    @Override
	public void XrepDis(Packet p, int unusued, int seq, int len) throws PacketOverflowException {
	WINDOW(p);						// [6-9]
	xywh(p);						// [10-17]
	pr("count", p.CARD16());				// [18-19]
    }
}
