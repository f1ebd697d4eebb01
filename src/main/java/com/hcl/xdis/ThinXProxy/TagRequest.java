/*
 * Prints a tag request from 5 bytes: an opcode named through GetProto, a tag index byte and a
 * signed 16-bit delta count.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * tag request
 */
public final class TagRequest extends xpp {
    @Override
    boolean dis(Packet d) throws PacketOverflowException {
	size = d.Size();
	if (size < 5)
	    return false;

	if (!ThinXProxyDisassemble(d))
	    return true;

	d.pos(1); // skip request code

	int opcode = d.CARD8();
	// Unnamed opcodes are printed as numbers and logged as unknown.
	XProto x = xdis.GetProto(263, opcode);
	if (x != null)
	    pr("request", x.toString());
	else {
	    pr("request", "unknown " + opcode);
	    xdis.logUnknown();
	}

	pr("tag index", d.CARD8());

	pr("delta count", d.INT16());

	return true;
    };
}
