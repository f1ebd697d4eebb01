/*
 * Decodes a DestroyNotify event, reading the event window and then the window itself from
 * consecutive four-byte fields.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class DestroyNotify extends XProto {

    @Override
    public void XrepDis(Packet p, int unused, int seq, int len) throws PacketOverflowException {
	WINDOW(p, "event");					// [6-9]
	WINDOW(p);						// [10-13]
    }
}
