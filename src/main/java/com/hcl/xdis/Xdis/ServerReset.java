package com.hcl.xdis.Xdis;

/**
 * Marks a restart of the X server; all state tied to the previous server instance is dropped.
 */
final class ServerReset extends XdisFilePacket {

	ServerReset(Xdis xdis, String name) {
		super(xdis, "ServerReset", name);
		this.ignoreSocket = true;

		/*
		 * Set so that the all sockets dump always includes these
		 * packets
		 */
		this.processAlways = true;
	}

	// Upon server reset throw away all of the open resources associated with the
	// previous server instance.

	// Print out the disassembly header only and dump any packet contents
	// as a comment
	void dis(Packet p, boolean dis) throws PacketOverflowException {
		try {
			if (dis && !this.xdis.countOnlyBool) {
				this.ShowSymbolicHeaderNoSocket(p, fname);
				if (p.Size() != 0) {
					xdis.dumpComment(p);
				}
			}
		} finally {
			// This runs even when showing the header or the dump throws. Clearing serverTime makes
			// the next ServerTime packet count as the first stamp.
			xdis.serverTime = 0;
			xdis.diffTime = 0;
			xdis.ResetSocketInfo();
			xdis.initAtomTables();
			if (xdis.savingResources)
				Resource.destroyAll(xdis, p);
		}
	}

	@Override
	void disassemble(Packet p, boolean dis) throws PacketOverflowException {
		this.dis(p, dis);
	}

	@Override
	void dis(Packet p) throws PacketOverflowException {
		this.dis(p, true);
	}
}
