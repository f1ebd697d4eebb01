/*
 * Decodes a MapRequest event: a parent window followed by the window, each a four-byte id.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class MapRequest extends XProto {

    @Override
	public void XrepDis(Packet p, int unused, int seq, int len) throws PacketOverflowException {
	WINDOW(p, "parent");					// [6-9]
	WINDOW(p);						// [10-13]
    }
}
