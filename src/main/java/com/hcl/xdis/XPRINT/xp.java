/*
 * Decodes XPRINT requests and replies keyed by intParm, the minor opcode this decoder was created
 * for; each branch reads its fields in wire order. The name tables map enumerated bytes to names,
 * with a leading "0" entry where the values start at 1. Lengths read near the start of a body size
 * the strings, data blocks and attribute streams read later, so each length must be consumed
 * before its payload. Opcodes without a branch print nothing.
 */
package com.hcl.xdis.XPRINT;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

	public final class xp extends XProto {

	    private final static String[] GetDocStatusNames = {
		"XPGetDocFinished",
		"XPGetDocSecondConsumer",
		"XPGetDocError",
	    };

	    private final static String[] EventMaskNames = {
		"XPNoEventMask",
		"XPPrintMask",
		"XPAttributeMask"
	    };

	    private final static String[] OutputModeNames = {
		"0",
		"XPSpool",
		"XPGetData"

	    };

	    private final static String[] DriverModeNames = {
		"0",
						"XPDocNormal",
						"XPDocRaw"

	    };

	    private final static String[] pool = {
		"0",
		"XPJobAttr",
		"XPDocAttr",
		"XPPageAttr",
		"XPPrinterAttr",
		"XPServerAttr"
	    };

	    private final static String[] rule = {
		"0",
		"XPAttrReplace",
		"XPAttrMerge"
	    };


	    @Override
	    public void XreqDis(Packet p, int seq, int remainingBytes) throws PacketOverflowException {

		switch (intParm) {
		case 1:
    case 2: {
        
    // Minor opcodes 1 and 2 share one layout, except that 2 carries a context id in front of the
    // two lengths.
    if (intParm==2) prH("context",p.CARD32());

		   // Both lengths precede both strings, so they are read first and then consumed in name,
		   // locale order.
		   int lenName = (int)p.CARD32();
			int lenLocale	= (int)p.CARD32();
		    pr("printer name",p.STRING8(lenName,true));
			pr("locale",p.STRING8(lenLocale));
			break;
		}
		case 3:
		case 5: /*XPDestroyContext*/
		case 16:
		case 21:
		case 24:/*XPGetImageResolution*/
		    prH("context",p.CARD32());
		    break;

		case 7: /*XPStartJob*/
		    ShowIndex("output mode",p.CARD8(),OutputModeNames);
		    break;

		case 8: /*XPEndJob*/
		case 10: /*XPEndDoc*/
		case 14: /*XPEndPage*/

		    prB("cancel",p.CARD8());
		    break;

		case 9: /*XPStartDoc*/
		    ShowIndex("driver mode",p.CARD8(),DriverModeNames);
		    break;

		case 11: /*XPPutDocumentData*/ {
		    DRAWABLE(p);
		    int lenData = p.CARD32();
		    pr("len_data",lenData);
		    int lenFmt = p.CARD16();
		    pr("len_fmt",lenFmt);
		    int lenOptions = p.CARD16();
		    pr("len_options",lenOptions);
		    // SkipPad follows the dump so that the format string is read past the padding that
		    // trails the data; an empty section is skipped entirely.
		    if (lenData != 0) {
			pr("data:");
			DumpCARD8(p, lenData);
			p.SkipPad(lenData);
		    }
		    if (lenFmt != 0) {
			pr("doc format",p.STRING8(lenFmt,true));
		    }
		    if (lenOptions != 0) {
			pr("options",p.STRING8(lenOptions));
		    }
		}
		    break;

		case 12:/*XPGetDocumentData*/

		    prH("context",p.CARD32());
		    pr("maximum bytes",(int)p.CARD32());
		    break;


		case 13: {
		    WINDOW(p);
		    
		}
		    break;

		case 15:
		    prH("context",p.CARD32());
		    ShowIndex("event mask",(int)p.CARD32(),EventMaskNames);
		    break;

		case 17: /*XPGetAttributes*/
		    prH("context",p.CARD32());
		    ShowIndex("pool",(int)p.CARD8(),pool);
		    break;

		case 18: /*XPSetAttributes*/ {
		    prH("context",p.CARD32());
		    // The total attribute length comes before pool and rule, but it sizes the stream that
		    // is read after the two pad bytes.
		    int lentot	= (int)p.CARD32();	/*Tot len in bytes		  */
		    ShowIndex("pool",(int)p.CARD8(),pool);
		    ShowIndex("rule",(int)p.CARD8(),rule);
		    p.SkipBytes(2);
		    pr("attributes");
		    pr("----------");
		    dumpStream(p,lentot);

		}
		    break;


		case 19: {
		    prH("context",p.CARD32());
		    int lenName = (int)p.CARD32();
		    ShowIndex("pool",(int)p.CARD8(),pool);
		    // Three unused bytes follow the one-byte pool; the name, sized by the lenName read
		    // earlier, starts after them.
		    p.SkipBytes(3);
		    pr("name",p.STRING8(lenName));
		}
		    break;

		case 23:
		    prH("context",p.CARD32());
		    pr("image resolution", (int)p.CARD16());
		    break;

		default:
		    break;
		}
	    }

	    @Override
	    public void XrepDis(Packet p, int status, int seq,int extradata) throws PacketOverflowException {
		switch (intParm) {
		case 0:
		    pr("version", p.CARD16() + "." + p.CARD16());
		    break;
		case 1: {
		    // The printer count is followed by 20 bytes before the first entry. Each entry is a
		    // name length and name, then a description length and description.
		    int t0 = (int)p.CARD32();
		    p.SkipBytes(20);
		    for (int i=0; i<t0; i++) {
			pr("Printer " + i);
			int lenName	= (int)p.CARD32();
			pr("name",p.STRING8(lenName,true));
			int lenDesc	= (int)p.CARD32();
			pr("description",p.STRING8(lenDesc,true));
		    }



		}

		    break;
		case 4:

		    prH("context", p.CARD32());


		    break;

		case 6: {
		    WINDOW(p,"root");
		    	}
		    break;

		case 12:/*XPGetDocumentData*/ {
		    ShowIndex("status code",(int)p.CARD32(),GetDocStatusNames);
		    prB("finished flag",(int)p.CARD32());
		    int lenData	= (int)p.CARD32();		/* Anzahl Daten in Bytes  */
		    pr("dataLen",lenData);
		    // The 12 skipped bytes are only consumed when data is present, so an empty reply stops
		    // after the length.
		    if (lenData != 0) {
		    p.SkipBytes(12);
		    pr("data:");
		    DumpCARD8(p, lenData);
		    }
		}
		    break;
		case 16:

		    ShowIndex("event mask",(int)p.CARD32(),EventMaskNames);
		    ShowIndex("all events mask",(int)p.CARD32(),EventMaskNames);
		    break;

		case 17: /*XPGetAttributes*/ {
		    // The total attribute length is followed by 20 bytes before the attribute stream
		    // begins.
		    int lentot	= (int)p.CARD32();	/* Tot len in bytes       */
		    p.SkipBytes(20);
		    pr("attributes");
		    pr("----------");
		    dumpStream(p,lentot);

		}
		    break;

		case 19: /*XPGetOneAttribute*/ {
		    int lenValue = (int)p.CARD32(); /*Anzahl Daten in Bytes	  */
		    p.SkipBytes(20);
		    pr("value",p.STRING8(lenValue));
		}
		    break;
		case 21:
		    wh(p);

		    pr("offset-xy", ici((int)p.CARD16(),(int) p.CARD16()));
		    wh(p,"repro-");
		    break;

		case 22: {
		    int count = (int)p.CARD32();
		    p.SkipBytes(20);
		    // The count, read before the 20 skipped bytes, sets how many root window ids follow.
		    for (int i=0; i<count; i++) {
			WINDOW(p, "root window");
		    }
		}
		    break;

		case 23:

			// The status comes from the reply header argument rather than the packet body; only
			// the previous resolution is read from the body.
			prB("status",status);
			pr("previous res",(int)p.CARD16());
		    break;

		case 24:/*XPGetImageResolution*/
		    pr("image resolution", (int)p.CARD16());
			break;

		default:
		    break;
		}
	    }

	} // END final class xp
