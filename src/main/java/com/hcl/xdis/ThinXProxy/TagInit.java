/*
 * Prints a tag-cache initialisation request: byte 1 is the cache size, so 2 bytes are needed.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/**
 * initialize tag cache
 */
public final class TagInit extends xpp {
    @Override
    boolean dis(Packet d) throws PacketOverflowException {
	size = d.Size();
	if (size < 2)
	    return false;

	if (!ThinXProxyDisassemble(d))
	    return true;

	d.pos(1); // skip request code
	pr("cache size", d.CARD8());

	return true;
    };
}
