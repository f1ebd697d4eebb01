/*
 * Decodes a MappingNotify event, whose request byte is 0 for Modifier, 1 for Keyboard and 2 for
 * Pointer.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class MappingNotify extends XProto{
    private static final String[] request = {
	"Modifier", "Keyboard", "Pointer"
    };

    @Override
	public void XrepDis(Packet p, int unused, int seq, int len) throws PacketOverflowException {
	int wr = p.CARD8();					// [6]
	ShowIndex("request", wr, request);
	// First keycode and count are read only for Keyboard (1); any other value stops after the
	// request byte.
	if(wr == 1) {
	    pr("first keycode", p.CARD8());			// [7]
	    pr("count", p.CARD8());				// [8]
	}
    }
}
