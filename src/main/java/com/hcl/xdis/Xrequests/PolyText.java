/*
 * Prints the text items of a PolyText request until len bytes are used, with chSize bytes per
 * character; the packet's byte order setting is switched for the items and restored on exit.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

// This is a common parent to PolyText8 and PolyText16
public class PolyText extends XProto
{ 
    public void doTextItems(Packet from, int len, int chSize)
			 throws PacketOverflowException
    {
	int v, elt, pos;
	boolean saved;
	saved = from.ByteOrder();
	from.ByteOrder(false);
	try {
	    for (pos = len; pos > 0; ) {
		// A length byte of 255 marks a font shift of five bytes in all.
		if ((elt = from.CARD8()) == 255) {
		    if ((pos -= 5) < 0)
			return;
		    prH("font shift", from.CARD32());
		} else {
		    // A text item uses a length byte, a delta byte and elt*chSize bytes; for example, elt
		    // 3 with chSize 2 uses 8.
		    if ((pos -= (2 + elt*chSize)) < 0 ||
			(elt == 0 && pos <= 1))
			return;
		    if ((v = from.INT8()) != 0)
			pr("delta", v);
		    if (chSize == 1 && xdis.doTextStrings.isActive())
			 pr("text", StringData(from, elt));
		    else if (elt == 0)
			pr("text length", 0);
		    else
		    {
			pr("text:");
			DumpUnit(from, elt, chSize);
		    }
		}
	    }
	} finally {from.ByteOrder(saved);}
    }
}
