/*
 * Decodes a GLX forwarding header: a client byte, a flags byte and a client sequence number,
 * followed by fields that depend on the flags. Bit 4 adds a 32-bit context tag, and either cache
 * bit adds an 8-byte signature after it.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class GLX extends xpp {

	
/**
 * The names match the flag bits from bit 0 upward, so bit 4 is the extra 4 bytes and bits 5 and 6
 * are the cache operations.
 */
private static final String[] glx_flag = {
		"Swap",
		"Compress",
		"Deprecated Cache Put",
		"Deprecated Cache Get",
		"Extra 4 Bytes",
		"Cache Put",
		"Cache Get"
	};

	@Override
	void dis(Packet pkt, int length) throws PacketOverflowException {
		if (!ThinXProxyDisassemble(pkt))
			return;
	
		pr("client", pkt.CARD8());
		int flags = pkt.CARD8();
		ShowMask("flags", flags, glx_flag);
		prH("client seq #",pkt.CARD16());
		// Bit 4 announces the 4 extra bytes, which are read as the context tag.
		if ((flags & (1<<4)) == (1<<4)) {
			prH("context tag",pkt.CARD32());
		}
		// Either bit 5 or bit 6 adds an 8-byte cache signature after any context tag.
		if ((flags & (3<<5)) != 0) {	
			inlineDump(pkt, 8, "cache signature");
		}
	}
}
