/*
 * Prints a set-property request: format and byte length from the 4-byte header, then window,
 * property atom and the data as items of the format's size.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/**
 * set window property
 */
public final class SetProperty extends xpp {
    final static String[] StackMode = { "Above", "Below", "TopIf", "BottomIf",
	"Opposite" };

    @Override
    boolean dis(Packet d) throws PacketOverflowException {
	size = d.Size();
	if (size < 12)
	    return false;

	d.pos(1); // skip request code
	int format = d.CARD8();
	int len = d.CARD16();
	if (size < 12 + len)
	    return false;

	if (!ThinXProxyDisassemble(d))
	    return true;

	WINDOW(d);
	ATOM(d, "property");

	int bytes;
	d.pos(12);
	pr("format", format);

	if (len != 0) {
	    switch (format) {
	    case 8:
		bytes = 1;
		break;
	    case 16:
		bytes = 2;
		break;
	    case 32:
		bytes = 4;
		break;
	    default:
		return true;
	    }
	    // len is in bytes: format 16 with len 6 prints 3 two-byte items; other formats print no
	    // data.
	    inlineDump(d, len / bytes, "data", bytes, true);
	}

	return true;
    }
}
