/*
 * Decodes allow-events: a mode taken from the header byte, then a timestamp.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 * The 'allow-events' request.
 */
public final class AllowEvents extends XProto {
    /**
     * Indexed by the header byte, so 0 is AsyncPointer and 7 is SyncBoth.
     */
    private static final String[] mode = {
	"AsyncPointer", "SyncPointer", "ReplayPointer", "AsyncKeyboard",
	"SyncKeyboard", "ReplayKeyboard", "AsyncBoth", "SyncBoth"
    };

    public void XreqDis(Packet p, int unused, int hlen) throws PacketOverflowException {
	ShowIndex("mode", unused, mode);
	TIMESTAMP(p);
    }
}
