/*
 * Decodes a ReparentNotify event: the event, window and parent ids, the fields at [18-21], then
 * the override-redirect flag.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class ReparentNotify extends XProto {

    @Override
	public void XrepDis(Packet p, int unused, int seq, int len) throws PacketOverflowException {
	WINDOW(p, "event");					// [6-9]
	WINDOW(p);						// [10-13]
	WINDOW(p, "parent");					// [14-17]
	xy(p);							// [18-21]
	BOOL(p, "override redirect");				// [22]
    }
}
