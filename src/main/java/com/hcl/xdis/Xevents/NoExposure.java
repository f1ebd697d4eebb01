/*
 * Decodes a NoExposure event: the drawable, then a CARD16 minor and a CARD8 major opcode in byte
 * order. Major is printed first, and the request is named when GetTransReqProto returns one.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class NoExposure extends XProto {

    @Override
	public void XrepDis(Packet p, int unused, int seq, int len) throws PacketOverflowException {
	DRAWABLE(p);					// [6-9]
	int minor =  p.CARD16();
	int major = p.CARD8();			// [10-11]
	pr("major opcode", major);
	pr("minor opcode", minor);
	XProto req = xdis.GetTransReqProto(major, minor);

	if( req != null)
		pr("request", req.toString());
    }
}
