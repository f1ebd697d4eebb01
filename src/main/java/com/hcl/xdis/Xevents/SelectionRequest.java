/*
 * Decodes a SelectionRequest event: the timestamp, the owner and requestor windows, then the
 * selection, target and property atoms, each four bytes, running from byte 6 to byte 29.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class SelectionRequest extends XProto {

    @Override
	public void XrepDis(Packet p, int unused, int seq, int len) throws PacketOverflowException {
	TIMESTAMP(p);						// [6-9]
	WINDOW(p, "owner");					// [10-13]
	WINDOW(p, "requestor");					// [14-17]
	ATOM(p, "selection");					// [18-21]
	ATOM(p, "target");					// [22-25]
	ATOM(p, "property");					// [26-29]
    }
}
