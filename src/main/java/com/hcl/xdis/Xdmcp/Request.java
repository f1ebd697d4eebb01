/*
 * Reads an XDMCP Request body in wire order: the display number, connection types, connection
 * addresses, authentication name and data, authorization names, then the manufacturer id. Each of
 * the three lists is preceded by its own CARD8 count, read just before its items.
 */
package com.hcl.xdis.Xdmcp;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class Request extends XDMCPProto {
    private static final String[] hosts = {
	    "Internet", "DECnet", "Chaos"
    };

	@Override
	public void XDMCPDis(Packet p) throws PacketOverflowException {
		pr("display number", p.CARD16());					    // CARD16	2
		for(int n = p.CARD8(); n > 0; n--) {				    // CARD8	3
			int type = p.CARD16();
			// The mask to the low byte runs only when the high byte is clear, because of
			// short-circuiting: 0x0002 prints Chaos, while 0x0005 and 0x0102 both go to prH
			// unchanged.
			if((type & 0xff00) != 0 || (type &= 0xff) >= hosts.length)
				prH("connection type", type);
			else
				pr("connection type", hosts[type]);
		}
		int n = p.CARD8();									    // CARD8		4
		for(int i = 1; i <= n; i++)						        // n*ARRAY8		5 -> 7 + (n-1)
			ARRAY8D(p, "conn addr " + i);					    //				bottom
		ARRAY8S(p, "authentication");					        // ARRAY8		8 + (n-1)
		ARRAY8D(p, "auth data:");						        // ARRAY8		9 + (n-1)
		// The authorization count reuses n, so the address count is no longer available after this
		// line.
		n = p.CARD8();									        // CARD8		10 + (n-1)
		for(int i = 1; i <= n; i++)						        // n*ARRAY8		11 + (n-1) -> 13 + (n-1) + (n-1)
			ARRAY8S(p, "authorization " + i);
		ARRAY8S(p, "manufacturer id");				            // ARRAY8		14 + 2*(n-1)
    }
}
