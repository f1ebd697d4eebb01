package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class CreateARGBCursor extends xpp {

    @Override
    boolean dis(Packet p) throws PacketOverflowException {

        size = p.Size();
	// The first byte plus cursor, picture and the hotspot x/y, 4 bytes each.
	if (size < 1+4+4+4)
	    return false;
        if (!ThinXProxyDisassemble(p))
            return true;
        prH("cursor", (int)p.CARD32());
        prH("picture", (int)p.CARD32());
	xy(p, "hotspot ");
        return true;
    }

}
