/*
 * Prints selection data: type, destination and flag bytes shown by index, then a 16-bit count at
 * offset 4 and that many data bytes.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/**
 * reply to X selection request
 */
public final class XSelectionData extends xpp {

    private final static String[] type = { "8-bit text" };
    private final static String[] flag = { "continue", "last" };
    private final static String[] dest = { "clipboard", "auto clipboard", "file",
    	"printer" };

    @Override
    boolean dis(Packet d) throws PacketOverflowException {
	// The header is 6 bytes with the count last, at one byte per record, so count 10 needs 16
	// bytes.
	if (!testCount(d, 6, 1))
	    return false;

	if (ThinXProxyDisassemble(d)) {
	    d.pos(1);
	    ShowIndex("type", d.CARD8(), type);
	    ShowIndex("destination", d.CARD8(), dest);
	    ShowIndex("flag", d.CARD8(), flag);
	    inlineDump(d, d.CARD16(), "data", true);
	}

	return true;
    };
}
