/*
 * Decodes a ConfigureNotify event: the event, window and above-sibling ids, the ten-byte geometry
 * block from xywhb, then the override-redirect flag.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class ConfigureNotify extends XProto {

    @Override
	public void XrepDis(Packet p, int unused, int seq, int len) throws PacketOverflowException {
	WINDOW(p, "event");					// [6-9]
	WINDOW(p);						// [10-13]
	WINDOW(p, "above sibling");				// [14-17]
	xywhb(p);						// [18-27]
	BOOL(p, "override redirect");				// [28]
    }
}
