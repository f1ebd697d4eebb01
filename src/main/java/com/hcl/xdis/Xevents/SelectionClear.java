/*
 * Decodes a SelectionClear event: the timestamp, the owner window, then the selection atom, in
 * that byte order.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class SelectionClear extends XProto {

    @Override
	public void XrepDis(Packet p, int unused, int seq, int len) throws PacketOverflowException {
	TIMESTAMP(p);						// [6-9]
	WINDOW(p, "owner");					// [10-13]
	ATOM(p, "selection");					// [14-17]
    }
}
