/*
 * Prints an input window creation: window, parent and rectangle, then attributes parsed by do_cwa
 * over len less 16 bytes.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class CreateInputWindow extends WindowCommon
{
	@Override
	void dis (Packet pkt, int len)
	throws PacketOverflowException
	{
		if (ThinXProxyDisassemble(pkt)) {
			DRAWABLE(pkt, "window");
			DRAWABLE(pkt, "parent");
			xywh (pkt);
			do_cwa (pkt, len - 16);
		}
	}
}
