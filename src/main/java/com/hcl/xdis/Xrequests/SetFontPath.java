package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes SetFontPath: a string count, 2 unused bytes, then that many path strings.
 */
final public class SetFontPath extends XProto {

	@Override
	public void XreqDis(Packet pkt_, int data, int len)
			throws PacketOverflowException {
		int nstrs = pkt_.CARD16();
		pr("num strs in path", nstrs);
		pkt_.SkipBytes(2);
		while (nstrs-- > 0)
			STRNAME(pkt_, "path");
	}
}
