/*
 * Prints the two 8-byte list entries used by the resource replies, reading fields in wire order
 * from the shared packet cursor.
 */
package com.hcl.xdis.generated.res;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class auxdis { 
	public static void Client(XProto xp, Packet pk, String pfx)
		throws PacketOverflowException {
		int d;
		d = pk.CARD32();
		xp.prH(pfx + "resource_base", d);
		d = pk.CARD32();
		xp.prH(pfx + "resource_mask", d);
	}
	public static void Type(XProto xp, Packet pk, String pfx)
		throws PacketOverflowException {
		int d;
		d = pk.CARD32();
		// The first CARD32 is an atom, which GetAtom resolves to a name before it is printed.
		xp.pr(pfx + "resource_type", xp.GetAtom(d));
		d = pk.CARD32();
		xp.prH(pfx + "count", d);
	}
}
