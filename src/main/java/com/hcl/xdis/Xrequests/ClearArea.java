/*
 * Decodes clear-area: the exposures flag from the header byte, then the window and its rectangle.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 * The 'clear-area' request.
 */
public final class ClearArea extends XProto {

    public void XreqDis(Packet p, int hlen, int unused) throws PacketOverflowException {
	prB("exposures", hlen);
	WINDOW(p);
	xywh(p);
    }
}
