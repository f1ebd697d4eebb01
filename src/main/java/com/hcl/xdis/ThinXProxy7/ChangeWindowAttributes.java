/*
 * Prints a window-attribute change: the window field, then do_cwa over the rest, len less 4 bytes.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class ChangeWindowAttributes extends WindowCommon
{
	@Override
	final void dis (Packet pkt, int len)
	throws PacketOverflowException
	{
		if (!ThinXProxyDisassemble(pkt)) {
			return;
		}
		
		WINDOW(pkt);
		do_cwa (pkt, len - 4);
	}
}
