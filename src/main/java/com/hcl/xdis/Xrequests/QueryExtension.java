/*
 * Decodes QueryExtension and registers the extension it reports. The process hooks parse the
 * request and reply into fields, and the display hooks print from those fields, so each process
 * call must run before the matching display call. The name is saved per sequence number when the
 * request is seen and read back when the reply comes, and is then passed to the extension
 * definition together with the major opcode and first event and error codes.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.ExtensionDefinition;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Socket;
import com.hcl.xdis.Xdis.XProto;

public class QueryExtension extends XProto {
	private String ext_name;
	/**
	 * Reply fields set by XrepProcess and read by XrepDis.
	 */
	private int major, event, error, present;

	@Override
	public void XreqProcess(Packet pkt, int data, int len)
			throws PacketOverflowException {
		int name_len = pkt.CARD16();
		// Skips the 2 unused bytes between the name length and the name.
		pkt.SkipBytes(2);
		ext_name = pkt.STRING8(name_len);
		Socket s = xdis.SocketTable[pkt.Socket()];
		s.setSeqPrivate(propName, ext_name);
	}

	@Override
	public void XreqDis(Packet pkt, int data, int len)
			throws PacketOverflowException {
		pr("name", ext_name);
	}

	@Override
	public void XrepProcess(Packet pkt, int data, int len, int seq) throws PacketOverflowException {
		present = pkt.CARD8();
		// When present is 0, the other reply fields are left as they were, and XrepDis also stops
		// after printing present.
		if (present == 0)
			return;

		Socket s = xdis.SocketTable[pkt.Socket()];

		major = pkt.CARD8();
		event = pkt.CARD8();
		error = pkt.CARD8();

		ext_name = (String) s.getSeqPrivate(propName, (short) seq);
        // A zero entry for this major opcode means no handlers are set up for it yet, so the
        // extension is defined under its name; an opcode that is already set is left alone.
        if (xdis.XReqTrans[major] == 0) // Need to set up extensions
            ExtensionDefinition.define(xdis, ext_name, major, event, 0xff, error, 0xff);
	}

	@Override
	public void XrepDis(Packet pkt, int data, int len, int seq) throws PacketOverflowException {
		prB("present", present);
		if (present == 0)
			return;

		pr("major opcode", major);
		pr("first event", event);
		pr("first error", error);
	}
}
