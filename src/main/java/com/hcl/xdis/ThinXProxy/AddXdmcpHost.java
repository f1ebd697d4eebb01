package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class AddXdmcpHost extends xpp {

    @Override
    boolean dis(Packet p) throws PacketOverflowException {
        int len;

        // The first byte plus the CARD16 length of the host name that follows.
        if (p.Size() < 3)
            return false;
        p.pos(1);
        len = p.CARD16();
	if (p.Size() < 3+len)
	    return false;

        if (!ThinXProxyDisassemble(p))
            return true;

        pr("host", StringData(p, len, false));
        return true;
    }

}
