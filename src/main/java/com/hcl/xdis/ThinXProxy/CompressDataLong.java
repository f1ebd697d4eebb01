package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class CompressDataLong extends xpp {

    @Override
    boolean dis(Packet p) throws PacketOverflowException {
        int len;

        // The first byte plus the CARD32 length at offset 1 need 5 bytes before the length can be
        // read.
        if (p.Size() < 5)
            return false;
        p.pos(1);
        len = p.CARD32();
	// The payload of len bytes follows those 5 bytes, so a length of 5 needs 10 bytes in all.
	if (p.Size() < 5+len)
	    return false;

        // A declined packet still counts as handled; it is only not printed.
        if (!ThinXProxyDisassemble(p))
            return true;

	pr("data:");
	DumpCARD8NA(p, len);
        return true;
    }
    
}
