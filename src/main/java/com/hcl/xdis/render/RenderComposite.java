/*
 * Decodes a composite request: operator, three padding bytes, source, mask and destination
 * pictures, their three origins, then width and height.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderComposite extends renderProto {
    public void XreqDis(Packet p, int data, int nBytes)
	    throws PacketOverflowException {
		PictOp(p);
		p.SkipBytes(3);
		Picture(p, "source picture");
		Picture(p, "mask picture");
		Picture(p, "dest picture");
		xy(p, "source");
		xy(p, "mask");
		xy(p, "dest");
		wh(p);
    }
}
