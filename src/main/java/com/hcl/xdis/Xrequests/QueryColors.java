package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Socket;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes QueryColors by pairing each pixel in the request with the RGB entry at the same place in
 * the reply. The request handler saves the request packet and the offset of its pixel list against
 * the socket's sequence number, and the reply handler looks that record up, rereads the pixels,
 * then walks the reply.
 */
public class QueryColors extends XProto {
	/**
	 * Per-request record kept until the reply arrives: the request packet and the offset where its
	 * pixel list starts.
	 */
	static private class QCState {

		Packet req;
		int pos;
	}

	@Override
	public void XreqDis(Packet pkt, int data, int len)
			throws PacketOverflowException {
		QCState qcs = new QCState();
		COLORMAP(pkt, "colormap");
		qcs.req = pkt;
		// The offset is taken before the pixels are read, so the reply handler can rewind to the
		// first pixel.
		qcs.pos = pkt.pos();
		// Two header words (opcode word and colormap) come before the pixels, at one word per
		// pixel.
		PIXEL(pkt, (len / 4) - 2);
		Socket s;
		s = xdis.SocketTable[pkt.Socket()];
		s.setSeqPrivate(propName, qcs);
	}

	@Override
	public void XrepDis(Packet pkt, int data, int len, int seq) throws PacketOverflowException {
		Socket s = xdis.SocketTable[pkt.Socket()];
		QCState qcs = (QCState) s.getSeqPrivate(propName, (short) (seq));
		// A reply with no matching saved request cannot be paired with pixels, so it is logged as
		// unknown and skipped.
		if (qcs == null) {
			xdis.logUnknown();
			return;
		}
		int nelements = pkt.CARD16();
		qcs.req.pos(qcs.pos);

		int[] pixels = new int[nelements];
		int i;
		for (i=0; i<nelements; i++) {
			pixels[i] = qcs.req.CARD32();
		}

		// Skips the unused bytes between the count and the first color entry.
		pkt.SkipBytes(22);

		for (i=0; i<nelements; i++) {
			PixelRGB(pkt, pixels[i]);
			// Each color entry ends in 2 unused bytes, which are skipped so the next entry lines
			// up.
			pkt.SkipBytes(2);
		}
	}
}
