/*
 * Decodes change-active-pointer-grab: cursor, time, then a 16-bit event mask shown as named bits.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 * The 'change-active-pointer-grab' request.
 */
public final class ChangeActivePointerGrab extends XProto {

    public void XreqDis(Packet p, int unused, int hlen) throws PacketOverflowException {
	CURSOR(p);
	TIMESTAMP(p);
	ShowEventMask("event mask", p.CARD16());
    }
}
