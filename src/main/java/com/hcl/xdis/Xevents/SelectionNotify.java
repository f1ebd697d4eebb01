/*
 * Decodes a SelectionNotify event: the timestamp and requestor window, then the selection, target
 * and property atoms, four bytes each in that order.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class SelectionNotify extends XProto {

    @Override
	public void XrepDis(Packet p, int unused, int seq, int len) throws PacketOverflowException {
	TIMESTAMP(p);						// [6-9]
	WINDOW(p, "requestor");					// [10-13]
	ATOM(p, "selection");					// [14-17]
	ATOM(p, "target");					// [18-21]
	ATOM(p, "property");					// [22-25]
    }
}
