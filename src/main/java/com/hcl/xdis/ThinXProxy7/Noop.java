/*
 * Runs only the common header step and ignores its result, because nothing follows it in this
 * message.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class Noop extends xpp {
	@Override
	void dis(Packet pkt, int len) throws PacketOverflowException {
		ThinXProxyDisassemble(pkt);
	}
}
