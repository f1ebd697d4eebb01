/*
 * Prints a token-notify request: byte 1 is the token, so at least 2 bytes must be buffered, else
 * false.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/**
 * token notify
 */
public final class TokenNotify extends xpp {
    @Override
    boolean dis(Packet d) throws PacketOverflowException {
	size = d.Size();
	if (size < 2)
	    return false;

	if (!ThinXProxyDisassemble(d))
	    return true;
	d.pos(1); // skip request code
	pr("token", d.CARD8());

	return true;
    };
}
