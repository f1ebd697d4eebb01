/*
 * Prints the per-client resource query. The request holds a client xid; the reply holds a count,
 * 20 skipped bytes and then that many 8-byte type entries, printed by this package's auxdis.Type.
 */
package com.hcl.xdis.generated.res;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class QueryClientResources extends XProto {
	@Override
	public void XreqDis(Packet pk, int data, int len) throws PacketOverflowException {
		int d;
		d = pk.CARD32();
		prH("xid", d);
	}
	@Override
	public void XrepDis(Packet pk, int data, int len, int bx) throws PacketOverflowException {
		int i;
		int num_types = pk.CARD32();
		prH("num_types", num_types);
		pk.SkipBytes(20);
		for (i = 0; i < num_types; i++) {
			pr("types " + (i + 1) + ":");
			auxdis.Type(this, pk, " ");
		}
	}
}
