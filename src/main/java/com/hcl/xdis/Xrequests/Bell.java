/*
 * Decodes the bell request, whose only argument is the header byte.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 * The 'bell' request.
 */
public final class Bell extends XProto {

    public void XreqDis(Packet p, int unused, int hlen) throws PacketOverflowException {
	// The cast makes the percent signed: header byte 0xF6 prints as -10.
	pr("percent", (byte)unused);
    }
}
