/*
 * Prints the reply that lists clients: a CARD32 count, 20 skipped bytes, then that many 8-byte
 * entries via auxdis.Client. Request printing is not overridden here and is left to XProto.
 */
package com.hcl.xdis.generated.res;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class QueryClients extends XProto {
	@Override
	public void XrepDis(Packet pk, int data, int len, int bx) throws PacketOverflowException {
		int i;
		int num_clients = pk.CARD32();
		prH("num_clients", num_clients);
		pk.SkipBytes(20);
		for (i = 0; i < num_clients; i++) {
			pr("clients " + (i + 1) + ":");
			auxdis.Client(this, pk, " ");
		}
	}
}
