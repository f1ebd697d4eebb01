/*
 * Prints a NoOp packet's header, socket and size, skipping all output when the Xdis instance is
 * only counting.
 */
package com.hcl.xdis.Xdis;

final class NoOp extends XdisFilePacket {

	NoOp(final Xdis xDis, final String fName) {
		super(xDis, "NoOp", fName);
		ignoreSocket = true;
	}

	@Override
	void dis(final Packet p) throws PacketOverflowException {
		if (!xdis.countOnlyBool) {
			ShowSymbolicHeaderNoSocket(p, fname);
			pr();
			pr("socket", p.Socket());
			pr("size", p.Size());
		}
	}
}
