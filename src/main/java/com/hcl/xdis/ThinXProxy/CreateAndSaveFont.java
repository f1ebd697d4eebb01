package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class CreateAndSaveFont extends xpp {

    @Override
    boolean dis(Packet p) throws PacketOverflowException {

	size = p.Size();
	// The 9 bytes are 1 + font (4) + first row, last row, constant flag and name length (1 each).
	// The name bytes themselves are not counted.
	if (size < 9)
	    return false;

        if (ThinXProxyDisassemble(p)) {
            p.pos(1);
            FONT(p);
	    pr("first row",(int)p.CARD8());
	    pr("last row",(int)p.CARD8());
	    BOOL(p,"constant font");
	    pr("name", StringData(p, (int)p.CARD8()));
        }

	return true;
    }

}
