package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes RotateProperties: the window, a property count, a rotation delta, then that many atoms.
 */
final public class RotateProperties extends XProto {

	@Override
	public void XreqDis(Packet pkt, int data, int len)
			throws PacketOverflowException {
		WINDOW(pkt);
		int nprops = pkt.CARD16();
		pr("num properties", nprops);
		pr("delta", pkt.INT16());
		// The count read from the request drives the loop, so a count of 0 prints no atoms.
		while (nprops-- > 0)
			ATOM(pkt, "property");
	}
}
