/*
 * Prints an animated cursor from CARDN integers: its ID, a frame count, the frame cursors, then
 * per-frame delays.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class CreateAnimCursor extends xpp
{
	@Override
	void dis (Packet pkt, int len)
	throws PacketOverflowException
	{
		if (!ThinXProxyDisassemble(pkt)) {
			return;
		}
		
		prH("cursor", CARDN(pkt));
		int numCursor = CARDN(pkt);
		for (int j = 0; j < numCursor; j += 1) {
			prH("cursor " + (j + 1), CARDN(pkt));
		}
		
		// Missing delays repeat the previous one, starting at 60; a single delay of 100 for three
		// frames prints 100 three times.
		int delay = 60;
		for (int j = 0; j < numCursor; j += 1) {
			if (pkt.bytesToReadFromCurrentPos() > 0) {
				delay = CARDN(pkt);
			}
			pr("delay " + (j + 1), delay);
		}
	}
}
