/*
 * Prints pointer acceleration settings, each value only when its flag byte is nonzero.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class ChangePointerControl extends xpp {
	
	@Override
	void dis(Packet pkt, int len)
	throws PacketOverflowException
	{
		if (!ThinXProxyDisassemble(pkt))
			return;
		
		int numerator = pkt.CARD16();
		int denominator = pkt.CARD16();
		int threshold = pkt.CARD16();
		// The flag bytes follow the three values, so all five fields are read before anything is
		// printed.
		boolean acceleration = pkt.CARD8() != 0;
		boolean thresholdBool = pkt.CARD8() != 0;
		
		if (acceleration) {
			pr("numerator", numerator);
			pr("denominator", denominator);
		}
		if (thresholdBool) {
			pr("threshold", threshold);
		}
	}
}
