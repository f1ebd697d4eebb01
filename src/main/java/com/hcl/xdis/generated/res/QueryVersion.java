/*
 * Prints the version exchange. The request holds the client major and minor versions as one byte
 * each, and the reply holds the server major and minor versions as CARD16 values.
 */
package com.hcl.xdis.generated.res;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class QueryVersion extends XProto {
	@Override
	public void XreqDis(Packet pk, int data, int len) throws PacketOverflowException {
		int d;
		d = pk.CARD8();
		prH("client_major", d);
		d = pk.CARD8();
		prH("client_minor", d);
	}
	@Override
	public void XrepDis(Packet pk, int data, int len, int bx) throws PacketOverflowException {
		int d;
		d = pk.CARD16();
		prH("server_major", d);
		d = pk.CARD16();
		prH("server_minor", d);
	}
}
