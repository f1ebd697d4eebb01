/*
 * Decodes a GraphicsExposure event: the drawable and rectangle, then the minor opcode, count and
 * major opcode, read in that byte order. Major is printed before minor, and the request is named
 * when GetTransReqProto finds one.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class GraphicsExposure extends XProto {

	@Override
	public void XrepDis(Packet p, int unused, int seq, int len) throws PacketOverflowException {
		DRAWABLE(p);					// [6-9]
		xywh(p);					// [10-17]
		int minor =  p.CARD16();
		pr("count", p.CARD16());		// [18-19]
		int major = p.CARD8();
		pr("major opcode", major);	// [20]
		pr("minor opcode", minor);	// [21]
		XProto req = xdis.GetTransReqProto(major, minor);

		if( req != null)
			pr("request", req.toString());
	}
}
