package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes SendEvent by showing the header fields, then decoding the embedded 32-byte event with
 * the normal event decoders. The event is read through a separate packet view, and the decoder's
 * send-event flag is set for the time of that call.
 */
final public class SendEvent extends XProto {

	static private final String[] dest = {
			"PointerWindow", "InputFocus" };

	@Override
	public void XreqDis(Packet pkt, int propogate, int len)
			throws PacketOverflowException {
		// For this request the data byte is the propagate flag.
		BOOL("propogate", propogate);
		WINDOW(pkt, "destination", dest);
		ShowEventMask("event mask", pkt.CARD32());
		pkt.SetRequired(12);
		// The embedded event must be present in full before a separate packet is made over it.
		pkt.EnoughData();
		/* process things as if they had come from a fake socket */
		Packet fake = pkt.NextPacket();
		int evtype = fake.CARD8();
		int detail = fake.CARD8();
		XProto d;
		d = xdis.GetTransEventProto(evtype, detail);
		// An event type with no known decoder is shown as 32 raw bytes, starting again from the
		// type byte.
		if (d == null) {
			fake.Reset(); /* Start at event type */
			DumpCARD8(fake, 32);
		} else {
			pr(xdis.KeyToString(d));
			fake.SkipBytes(2); /* sequence number */
			fake.setFromSendEvent(true);
			// The same reply decoder used for events is called, with the detail byte as data,
			// sequence 0 and length -1.
			d.XrepDis(fake, detail, 0, -1);
			fake.setFromSendEvent(false);
		}
	}
}
