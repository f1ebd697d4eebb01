/*
 * Decodes a GravityNotify event: the event window, then the window, followed by the fields at
 * [14-17].
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class GravityNotify extends XProto {

    @Override
	public void XrepDis(Packet p, int unused, int seq, int len) throws PacketOverflowException {
	WINDOW(p, "event");					// [6-9]
	WINDOW(p);						// [10-13]
	xy(p);							// [14-17]
    }
}
