/*
 * Decodes a pointer-warp request: source and destination windows, source origin, 16-bit source
 * width and height, then destination origin, in wire order.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class WarpPointer extends XProto {
    public void XreqDis(Packet p, int order, int nbytes)
    throws PacketOverflowException {
	WINDOW(p, "source window");
	WINDOW(p, "dest window");
	srcxy(p);
	pr("source width", p.CARD16());
	pr("source height", p.CARD16());
	dstxy(p);
    }
}
