package com.hcl.xdis.Xdis;

final class ServerTime extends XdisFilePacket {

	ServerTime(Xdis xdis, String name) {
		super(xdis, "ServerTime", name);
		this.ignoreSocket = true;
		// A hidden packet still moves the time on.
		this.processAlways = true;
	}

	// This entry represents a change in the time relative to the X servers
	// clock. The difference in these values gives a tightly bound time
	// stamping for inter-packet arrival times.

	@Override
	void dis(Packet p) throws PacketOverflowException {
		disassemble(p, true);
	}

	@Override
	void disassemble(Packet p, boolean show) throws PacketOverflowException {
		// The timestamp uses the trace file's own byte order, not the client's.
		p.ByteOrder(xdis.fileStructureIsLittleEndian);

		// save the old server time
		long oldTime = xdis.serverTime;

		// Now add the new server time
		long newtime = p.UINT32();  // server time is a CARD32
		xdis.serverTime = newtime;

		long diff;
		// Zero, as after a ServerReset, marks the first stamp; diff and the running diffTime start
		// at 0.
		if (oldTime == 0) {  // first time stamp
			diff = 0;
			xdis.diffTime = 0;
		} else {
			// Stamps of 1000 then 1250 give a diff of 250. A counter wrap makes diff negative.
			diff = newtime - oldTime;
			xdis.diffTime += diff;
		}

		if (show && xdis.displayServerTimePackets && !xdis.countOnlyBool) {
			this.ShowSymbolicHeaderNoSocketOrTime(p, fname + " = " + newtime + "." + diff);
		}
	}
}
