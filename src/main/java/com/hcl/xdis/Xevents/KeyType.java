/*
 * Decodes several pointer and keyboard event layouts that share one body; intParm picks how the
 * header byte and the last field are read.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class KeyType extends XProto {
    public static final String[] nh = {"Normal", "Hint"};

    private static final String[] anc = {
	"Ancestor", "Virtual", "Inferior", "NonLinear", "NonLinearVertical"
    };

    private static final String[] mode = {"Normal", "Grab", "Ungrab"};


    @Override
	public void XrepDis(Packet p, int index, int seq, int len) throws PacketOverflowException {
	// With intParm 1 the byte is named from nh, with 2 from anc, with 3 it prints as a button, and
	// any other value prints it as a keycode.
	switch(intParm) {
    case 1:
	ShowIndex("detail", index, nh);
	break;
    case 2:
	ShowIndex("detail", index, anc);
	break;
    case 3:
	pr("button", index);
	break;
    default:
	pr("keycode", index);
	break;
    }
	TIMESTAMP(p);						// [6-9]
	WINDOW(p, "root");					// [10-13]
	WINDOW(p, "event");					// [14-17]
	WINDOW(p, "child");					// [18-21]
	rootxye(p);						// [22-29]
	ShowMask("state", p.CARD16(), SetofKeyButMask);		// [30-31]
	if(intParm != 2)
	    BOOL(p, "same screen");				// [32]
	else {
	    ShowIndex("mode", p.CARD8(), mode);			// [32]
	    // In this flag byte, bit 0 is focus and bit 1 is same screen: 0x03 sets both, and 0x02
	    // sets only same screen.
	    index = p.CARD8();					// [33]
	    BOOL("focus", index & 1);
	    BOOL("same screen", index & 2);
	}
    }
}
