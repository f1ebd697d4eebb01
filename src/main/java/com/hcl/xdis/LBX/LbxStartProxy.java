/*
 * Decodes the LBX start-proxy request, a list of options each with a code and a length, and the
 * reply that picks among them. The request pass stores the option codes in choices and sets
 * inError. The reply pass reads both, so a request must be decoded before its reply. The reply
 * clears choices once it is done.
 */
package com.hcl.xdis.LBX;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class LbxStartProxy extends XProto
{
    /**
     * Set by LBX_OPT_DECODE_LEN and used right after it in XreqDis.
     */
    private int len; // when grabbing len from packet
    private int hdrlen; // for CARD8 or 16 size decode
    private int[] choices; // option codes listed in the request

    // set when the request options could not be decoded
    private boolean inError;

    private static final int LBX_OPT_SMALLLEN_SIZE = 1;
    private static final int LBX_OPT_BIGLEN_SIZE = 3;
    private static final int LBX_OPT_BIGLEN_MIN = 256;
    private static final int LBX_OPT_DELTA_REQLEN = 6;
    private static final String[] OPTCODE =
    {
      "LbxOptionDeltaProxy",            /* = 0 */
        "LbxOptionDeltaServer",           /* = 1 */
	"LbxOptionStreamCompression",     /* = 2 */
	"LbxOptionBitmapCompression",     /* = 3 */
	"LbxOptionPixmapCompression",     /* = 4 */
	"LbxOptionMessageCompression",    /* = 5 */
	"LbxOptionUseTags",               /* = 6 */
	"LbxOptionColormapAllocation",    /* = 7 */
    };

    // a zero length byte means a big-endian CARD16 length follows
    private void LBX_OPT_DECODE_LEN(Packet packet) throws PacketOverflowException
    {
	// A byte of 0x10 gives len 16 and hdrlen 1; a zero byte followed by 0x01 0x00 gives len 256
	// and hdrlen 3.
	int t = packet.CARD8();
	if (t != 0)
        {
            len = t;
	    hdrlen = LBX_OPT_SMALLLEN_SIZE;
	}
        else
        {
            len = packet.BIG16();
	    hdrlen = LBX_OPT_BIGLEN_SIZE;
	}
    }

    /**
     * Code 0xFF is the extension option; codes past the table are named as unknown rather than
     * indexing out of bounds.
     */
    private String optname(int i)
    {
	if (i == 0xFF) return "LbxOptionExtension";
	if (i >= OPTCODE.length) return "unknown option " + i;
	return OPTCODE[i];
    }

    @Override
    public void XreqDis(Packet p, int b1, int l) throws PacketOverflowException {
	// l shrinks by each option's payload, so the length check bounds each later option by what is
	// still left.
	l -= 4;
	int x = p.CARD8();
	pr("num option reqs", x);
	choices = new int[x];
	inError = false;

	for (int i = 0; i < x; i++)
        {
	    int opc = p.CARD8();
	    choices[i] = opc;
	    pr(bracket("OPT-REQUEST", i) + ":", optname(opc));
	    LBX_OPT_DECODE_LEN(p);
	    // header length also counts the option code byte
	    if ((len < ++hdrlen) || (len > l))
            {
		pr("***** Bad option length");
		inError = true;
		return;
	    }
	    // For example, a one-byte length of 8 makes hdrlen 2, which leaves a 6-byte payload,
	    // exactly LBX_OPT_DELTA_REQLEN.
	    len -= hdrlen;
	    l -= len; //skip len

	    // The payload start is kept so the seek after the switch lands on the next option, however
	    // many bytes the case actually read.
	    int offset = p.pos();
	    switch (opc)
            {
	    case 0: // LbxOptionDeltaProxy:
	    case 1: // LbxOptionDeltaServer:
		if (len < LBX_OPT_DELTA_REQLEN)
                {
		    pr("***** Bad delta option length");
		    inError = true;
		    return;
		}
		pr("min cache size", p.CARD8());
		pr("max cache size", p.CARD8());
		pr("pref cache size", p.CARD8());
		pr("min message len", p.CARD8());
		pr("max message len", p.CARD8());
		pr("pref message len", p.CARD8());
		break;
	    case 2: // LbxOptionStreamCompression:
		int n = p.CARD8();
		for (int j = 0; j < n; j++)
                {
		    pr("type name", p.STRING8(p.CARD8()));
		    int len2 = p.CARD8();
		    // As in LBX_OPT_DECODE_LEN, a zero byte means a big-endian 16-bit length follows.
		    if (len2 == 0)
			len2 = p.BIG16();
		    if (len2 > 0)
                    {
			pr("option specific data:");
			DumpCARD8(p, len2);
		    }
		}
		break;
	    case 255: // LbxOptionExtension
		pr("data");
		DumpCARD8(p, len);
		break;
	    case 3: // LbxOptionBitmapCompression:
	    case 7: // LbxOptionColormapAllocation:
		int n2 = p.CARD8();
		for (int j = 0; j < n2; j++)
		    pr("method name", p.STRING8(p.CARD8()));
		break;
	    case 4: // LbxOptionPixmapCompression:
		int n3 = p.CARD8();
		for (int j = 0; j < n3; j++)
                {
		    pr("method name", p.STRING8(p.CARD8()));
		    prH("format mask", p.CARD8());
		    int x1 = p.CARD8();
		    pr("depth count", x1);
		    if (x1 != 0)
                    {
			pr("depths:");
			DumpCARD8NA(p, x1);
		    }
		}
		break;
	    case 5: // LbxOptionMessageCompression:
	    case 6: // LbxOptionUseTags:
		BOOL(p, "state");
		break;
	    // An unknown code stops decoding and sets inError, so the matching reply is only dumped as
	    // raw bytes.
	    default:
		pr("***** Unknown option type");
		xdis.logUnknown();
		inError = true;
		return;
	    }

	    p.pos(offset + len);
	}
    }

    @Override
    public void XrepDis(Packet p, int x, int l4, int info) throws PacketOverflowException
    {
	// l4 counts 4-byte units, so l4 of 3 dumps 12 bytes.
	if (inError) {
	    pr("Options in request had an error");
	    DumpCARD8(p, l4 << 2);
	    return;
	}
	// x is the number of chosen options; 0xFF means the options could not be decoded.
	if (x == 0xFF)
        {
	    pr("Options in request cannot be decoded");
	    DumpCARD8(p, l4 << 2);
	    return;
	}
	for (int i = 0; i < x; i++)
        {
	    int index = p.CARD8();
	    // The index is a position in the request's option list, and an out-of-range value ends
	    // decoding.
	    if ((index < 0) || (index >= choices.length))
            {
		pr("***** Invalid index");
		return;
	    }

	    pr(bracket("OPT-REQUEST", i) + ":", optname(choices[index]));
	    // size counts the index and length bytes: 2 in the short form, and 4 when a zero byte is
	    // followed by BIG16.
	    int size = 2;
	    int dlen = p.CARD8();
	    if (dlen == 0)
            {
		dlen = p.BIG16();
		size = 4;
	    }

	    switch (choices[index])
            {
	    case 0: // LbxOptionDeltaProxy:
	    case 1: // LbxOptionDeltaServer:
		pr("pref cache size", p.CARD8());
		pr("pref message len", p.CARD8());
		break;
	    case 2: // LbxOptionStreamCompression:
	    case 7: // LbxOptionColormapAllocation:
	    case 255: // LbxOptionExtension
		pr("index", p.CARD8());
		// Removing the header and the index byte leaves the data, e.g. a short-form dlen of 6
		// gives 6 - (2 + 1) = 3 bytes dumped.
		dlen -= size + LBX_OPT_SMALLLEN_SIZE;
		if (dlen > 0)
                {
		    pr("data:");
		    DumpCARD8 (p, dlen);
		}
		break;
	    case 3: // LbxOptionBitmapCompression:
		// dlen is reused here as the count of index and opcode pairs, and the byte length read
		// above is dropped.
		dlen = p.CARD8();
		pr("count", dlen);
		if (dlen > 0)
                {
		    for (int j = 0; j < dlen; j++)
                    {
			pr(bracket("INDEXDOPT", j),
			   "index = " + p.CARD8() + " opcode = " + p.CARD8());
		    }
		}
		break;
	    case 4: // LbxOptionPixmapCompression
		// The first byte is the number of pixmap choices, each holding an index, an opcode, a
		// format mask and a depth list.
		dlen = p.CARD8();
		if (dlen > 0)
                {
		    for (int j = 0; j < dlen; j++)
                    {
			pr(bracket("PIXMAPCHOICE", j) + ":");
			pr("index", p.CARD8());
			pr("opcode", p.CARD8());
			pr("format mask", p.CARD8());
			int y = p.CARD8();
			if (y > 0)
                        {
			    pr("depths:");
			    DumpCARD8NA (p, y);
			}
		    }
	        }
		else pr("count", 0);
		break;
	    case 5: // LbxOptionMessageCompression:
	    case 6: // LbxOptionUseTags:
		BOOL(p, "state");
		break;
	    }
	}
	choices = null;  // request choices are used up by this reply
    }
}
