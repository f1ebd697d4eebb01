/*
 * Prints the per-client pixmap-bytes query. The request carries one CARD32 client xid, and the
 * reply carries two CARD32 totals, bytes and bytes_overflow.
 */
package com.hcl.xdis.generated.res;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class QueryClientPixmapBytes extends XProto {
	@Override
	public void XreqDis(Packet pk, int data, int len) throws PacketOverflowException {
		int d;
		d = pk.CARD32();
		prH("xid", d);
	}
	@Override
	public void XrepDis(Packet pk, int data, int len, int bx) throws PacketOverflowException {
		int d;
		d = pk.CARD32();
		prH("bytes", d);
		d = pk.CARD32();
		prH("bytes_overflow", d);
	}
}
