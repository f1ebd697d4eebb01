package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class CompressDataByte extends xpp {

    @Override
    boolean dis(Packet p) throws PacketOverflowException {
        int len;

        // The first byte plus the CARD8 length at offset 1 need 2 bytes before the length can be
        // read.
        if (p.Size() < 2)
            return false;
        p.pos(1);
        len = p.CARD8();
	// The payload of len bytes follows those 2 bytes, so a length of 5 needs 7 bytes in all.
	if (p.Size() < 2+len)
	    return false;

        // A declined packet still counts as handled; it is only not printed.
        if (!ThinXProxyDisassemble(p))
            return true;

	pr("data:");
	DumpCARD8NA(p, len);
        return true;
    }
    
}
