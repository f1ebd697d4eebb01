package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class Abort extends xpp {

    /**
     * Indexed by reason codes 0 through 5; 0x80 is named separately.
     */
    private static final String[] abortReason = {
	"normal close", "suspended", "connection broken", "reset", "kicked", "timeout"
    };

    @Override
    boolean dis(Packet p) throws PacketOverflowException {

	size = p.Size();
	// The first byte plus the one-byte reason.
	if (size < 2)
	    return false;
        if (!ThinXProxyDisassemble(p))
            return true;
        p.pos(1);
        int code = p.CARD8();
        pr("reason", code == 0x80 ? "internal error" : ShowIndexString(code, abortReason));
        return true;
    }

}
