/*
 * Decodes a visibility-notify event body as a window followed by a one-byte state shown by name.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 * For the 'visibility-notify' event.
 */
public final class VisibilityNotify extends XProto {

    /**
     * Indexed by the state byte, so 0 is Unobscured and 2 is FullyObscured.
     */
    private static final String[] state = { "Unobscured", "PartiallyObscured", "FullyObscured" };

    public void XrepDis(Packet p, int unused, int hlen, int dlen) throws PacketOverflowException {
	WINDOW(p);
	ShowIndex("state", p.CARD8(), state);
    }
}
