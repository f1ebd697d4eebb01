/*
 * Requires 8 bytes: a header byte, a 4-byte font id and three single bytes. It prints the font,
 * first and last row, and the constant-font flag.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class CreateFont extends xpp {

    @Override
    boolean dis(Packet p) throws PacketOverflowException {

	size = p.Size();
	if (size < 8)
	    return false;

        if (ThinXProxyDisassemble(p)) {
            p.pos(1);
            FONT(p);
	    pr("first row",(int)p.CARD8());
	    pr("last row",(int)p.CARD8());
	    BOOL(p,"constant font");
        }

	return true;
    }

}
