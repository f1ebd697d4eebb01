/*
 * Decodes GetProperty requests and replies, linking the two through a per-sequence GPState stored
 * on the socket's table entry. The request decoder records the property atom and whether the XIM
 * decoder is awaiting this window and property. The reply decoder fetches that state by request
 * number. It then chooses XIM decoding, ICCCM-specific display, an atom list, or a raw dump sized
 * by the format.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

//---------------------------------------------------------------------------
//
final public class GetProperty extends ICCCM
{
    //-----------------------------------------------------------------------
    private static final int XA_ATOM = 4;
    /**
     * Extra name list given to ATOM when showing the requested type field.
     */
    private static final String anyprop[] = {"AnyPropertyType"};
    /**
     * Holds facts from the request that are kept until the matching reply is decoded.
     */
    private static class GPState {
	int property;
	boolean pendingXIM;
    }
    //-----------------------------------------------------------------------
    public void XreqDis(Packet pk, int EventData, int replylength)
    throws PacketOverflowException
    {
	final GPState state = new GPState();

	BOOL("delete", EventData);
	final int window = WINDOW(pk);
	state.property = ATOM(pk, "property");
	ATOM(pk, "type", anyprop);
	prU("long offset", pk.CARD32());
	prU("long length", pk.CARD32());

	// The XIM check is made at request time so the reply can tell XIM data apart from other format
	// 8 properties.
	state.pendingXIM = xdis.Xim.isPendingGetProperty(window, state.property);
	xdis.SocketTable[pk.Socket()].setSeqPrivate(seqKey, state);
    }

    public void XrepDis(Packet pk, int EventData, int replylength, int Request)
    throws PacketOverflowException
    {
	// State is null when nothing was recorded under this sequence number; every use below checks
	// for that.
	final GPState state = (GPState)xdis.SocketTable[pk.Socket()].getSeqPrivate(seqKey, (short)Request);

	int units, type;
	int format, moreData, length;

	pr ("format", format = EventData);
	type = ATOM(pk, "type");
	prH("bytes after", moreData = pk.CARD32());
	prH("format units", length = pk.CARD32());
	// A zero length ends the decode before the pad bytes, so an empty property prints only the
	// header fields.
	if (length == 0) return;
	// Twelve pad bytes complete the 32-byte reply header, and the value data starts after them.
	pk.SkipBytes(12);

	/*
	 * Format 8 data of a pending XIM property is decoded as XIM
	 * first; otherwise the data is shown by its unit size.
	 */
	switch(format) {
	case 0: return;
	case 8: {
	    final int pos = pk.pos();
	    try {
		// XIM decoding is tried only when the request was flagged and the whole value arrived,
		// that is, with no bytes after. A false result falls through to the generic display.
		if (state != null && state.pendingXIM && moreData == 0) {
		    if (xdis.Xim.GetProperty(pk)) {
			return;
		    }
		}
	    } catch (final PacketOverflowException e) {
		/*
		 * XIM data was found, but it contained errors.
		 * Reset the packet pointer and dump the raw data.
		 */
		pr(" **** XIM decoding failed. **** Raw data:");
		// Rewinds to the start of the value so the dump shows every byte, not just those left
		// after the failed parse.
		pk.pos(pos);
	    }
	    units = 1;
	    break;
	}
	case 16: units = 2; break;
	case 32: units = 4; break;
	default: units = 1; break;
	}

	// With ICCCM decoding active, doSpecial gets the first chance, and true means the value is
	// handled. For example, format 32, type 4, length 3 and doSpecial false prints atom[0] through
	// atom[2].
	if (xdis.doICCCM.isActive() && state != null &&
		doSpecial(pk, state.property, type, format, length)) {
	    /* done */
	} else if (format == 32 && type == XA_ATOM) {
	    for (int i = 0; i < length; i++) {
		ATOM(pk, bracket("atom", i));
	    }
	} else {
	    // Any other data is dumped in units of 1, 2 or 4 bytes; formats other than 16 and 32 use
	    // single bytes.
	    inlineDump(pk, length, "data", units, true);
	}
    }
}
