/*
 * Decodes a ResizeRequest event: a window id followed by the fields at [10-13].
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class ResizeRequest extends XProto {

    @Override
	public void XrepDis(Packet p, int unused, int seq, int len) throws PacketOverflowException {
	WINDOW(p);						// [6-9]
	wh(p);							// [10-13]
    }
}
