/*
 * Prints a 32-bit throughput value at byte 1 and a suggested mode byte indexing mode, after a
 * 6-byte minimum check.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class Recalibrate extends xpp
{
	private static final String	[] mode = {"fast", "slow"};

	@Override
		boolean
	dis(Packet p) throws PacketOverflowException
	{
		if (p.Size() < 6)
			return false;
		if (!ThinXProxyDisassemble(p))
			return true;
		p.pos(1);
		pr("bytes/per/sec", p.CARD32());
		ShowIndex("suggested mode", p.CARD8(), mode);
		return true;
	}

}
