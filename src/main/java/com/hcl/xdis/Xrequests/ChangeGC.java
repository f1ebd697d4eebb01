/*
 * Decodes change-gc as a graphics context id followed by a value mask and values, which the
 * inherited ShowGC reads.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/*
 * The 'change-gc' request.
 */
public final class ChangeGC extends CommonGC {

    public void XreqDis(Packet p, int unused, int hlen) throws PacketOverflowException {
	GCONTEXT(p);
	ShowGC(p, p.CARD32());
    }
}
