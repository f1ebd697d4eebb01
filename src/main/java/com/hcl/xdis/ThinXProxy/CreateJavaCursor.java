/*
 * Needs 6 bytes: a header byte, a 4-byte cursor id and one code byte. It prints both after the
 * ThinXProxyDisassemble check.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class CreateJavaCursor extends xpp {

    @Override
    boolean dis(Packet p) throws PacketOverflowException {

	size = p.Size();
	if (size < 6)
	    return false;
        if (!ThinXProxyDisassemble(p))
            return true;
        p.pos(1);
        CURSOR(p);
	pr("code",(int)p.CARD8());
        return true;
    }

}
