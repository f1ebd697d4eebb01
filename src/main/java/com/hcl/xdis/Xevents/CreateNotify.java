/*
 * Decodes a CreateNotify event: the parent and window ids, the ten-byte geometry block from xywhb,
 * then the override-redirect flag.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class CreateNotify extends XProto {

    @Override
	public void XrepDis(Packet p, int unused, int seq, int len) throws PacketOverflowException {
	WINDOW(p, "parent");					// [6-9]
	WINDOW(p);						// [10-13]
	xywhb(p);						// [14-23]
	BOOL(p, "override redirect");				// [24]
    }
}
