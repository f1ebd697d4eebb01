/*
 * Prints a fixed notice for this request and reads no fields from the packet.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderColorTrapezoids extends renderProto {
    public void XreqDis(Packet p, int data, int nBytes)
	    throws PacketOverflowException {
		pr("Not implemented");
    }
}
