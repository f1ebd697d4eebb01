/*
 * Decodes the body of an unmap-notify event: the event window, the unmapped window, then the
 * from-configure flag.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 * For the 'unmap-notify' event.
 */
public final class UnmapNotify extends XProto {

    public void XrepDis(Packet p, int unused, int hlen, int dlen) throws PacketOverflowException {
	WINDOW(p, "event");
	WINDOW(p);
	BOOL(p, "from configure");
    }
}
