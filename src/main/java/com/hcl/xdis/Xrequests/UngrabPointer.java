/*
 * Decodes a request body holding one timestamp, read and printed by the inherited TIMESTAMP
 * helper.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class UngrabPointer extends XProto {
    public void XreqDis(Packet p, int order, int nbytes)
    throws PacketOverflowException {
	TIMESTAMP(p);
    }
}
