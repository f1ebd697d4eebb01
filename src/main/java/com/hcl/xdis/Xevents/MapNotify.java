/*
 * Decodes a MapNotify event: the event window, then the window, then the one-byte
 * override-redirect flag.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class MapNotify extends XProto {

    @Override
	public void XrepDis(Packet p, int unused, int seq, int len) throws PacketOverflowException {
	WINDOW(p, "event");					// [6-9]
	WINDOW(p);						// [10-13]
	BOOL(p, "override redirect");				// [14]
    }
}
