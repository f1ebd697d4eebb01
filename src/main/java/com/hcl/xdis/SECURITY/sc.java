/*
 * Prints the fields of SECURITY extension request and reply packets, with the layout chosen by
 * intParm: 0 is the version query, 1 generates an authorization and 2 revokes one. Fields are read
 * one after another from the Packet, so the order of reads must follow the wire order. The two
 * tables give names to the trust level and event mask values.
 */
package com.hcl.xdis.SECURITY;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class sc extends XProto {
	private static final String tl[] = {
		"SecurityClientTrusted",
		"SecurityClientUntrusted"
	};

	private static final String em[] = {
		"None",
		"SecurityAuthorizationRevoked"
	};

	public void XreqDis(Packet q, int detail, int seq) throws PacketOverflowException {

		switch(intParm) {
			case 0: // QueryVersion:
				// Java evaluates string concatenation left to right, so the major version is read
				// before the minor one; for example, 1 and 0 print "1.0".
				pr("client version", q.CARD16() + "." + q.CARD16());
				break;

			case 1: // Generate:
				{
					// Declarators are initialised left to right, so the header is read as name
					// length, then data length, then value mask.
					int namelen = q.CARD16(), datalen = q.CARD16(), valueMask=q.CARD32();

					pr("auth proto name",q.STRING8(namelen, true));

					if (datalen != 0) {
						pr("Auth protocol data:");
						DumpCARD8(q, datalen);
						q.SkipPad(datalen);
					}

					// Each optional value is read only when its bit is set, lowest bit first; for
					// example, mask 0x0005 reads the timeout and then the group.
					if ((valueMask & 0x0001) != 0)  //TimeoutMask:
						prH("timeout",q.CARD32());

					if ((valueMask & 0x0002) != 0)  //TrustLevelMask
						ShowIndex("trust level",q.CARD32(), tl);

					if ((valueMask & 0x0004) != 0) // GroupMask:
						None("group",q.CARD32());

					if ((valueMask & 0x0008) != 0) // EventMask:
						ShowIndex("event mask",q.CARD32(),em);
				}
				break;

			case 2: // 2=Revoke:
				prH("authorization id",q.CARD32());
				break;
		}
	}

	public void XrepDis(Packet r, int detail, int seq) throws PacketOverflowException {
		// There is no case 2, so a revoke reply prints nothing.
		switch (intParm) {
			case 0: // QueryVersion:
				pr("server version", r.CARD16() + "." + r.CARD16());
				break;

			case 1:
				prH("authorization id", r.CARD32());
				// When plen is zero, nothing after the authorization id is printed.
				int plen = r.CARD16();
				if (plen != 0) {
					r.SkipBytes(18);
					pr("authorization data-return:");
					DumpCARD8(r, plen);
				}
				break;
		}
	}
}
