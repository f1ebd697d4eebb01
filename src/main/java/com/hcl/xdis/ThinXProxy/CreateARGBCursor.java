package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class CreateARGBCursor extends xpp {

    @Override
    boolean dis(Packet p) throws PacketOverflowException {

        // Fields are read from the packet's current position, and no minimum size is checked
        // first.
        if (!ThinXProxyDisassemble(p))
            return true;
        prH("cursor", (int)p.CARD32());
        prH("picture", (int)p.CARD32());
	xy(p, "hotspot ");
        return true;
    }

}
