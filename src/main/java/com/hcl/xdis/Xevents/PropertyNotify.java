/*
 * Decodes a PropertyNotify event: the window, the property atom and the timestamp, then a state
 * byte printed under the label place, where 0 is NewValue and 1 is Deleted.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class PropertyNotify extends XProto {
    private static final String[] state = {"NewValue", "Deleted"};

    @Override
	public void XrepDis(Packet p, int unused, int seq, int len) throws PacketOverflowException {
	WINDOW(p);						// [6-9]
	ATOM(p);						// [10-13]
	TIMESTAMP(p);						// [14-17]
	ShowIndex("place", p.CARD8(), state);			// [18]
    }
}
