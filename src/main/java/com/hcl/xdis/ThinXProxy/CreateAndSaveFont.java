package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class CreateAndSaveFont extends xpp {

    @Override
    boolean dis(Packet p) throws PacketOverflowException {

	size = p.Size();
	// The 9 bytes are 1 + font (4) + first row, last row, constant flag and name length (1 each).
	// The name bytes follow and must also be present.
	if (size < 9)
	    return false;
	p.pos(8);
	if (size < 9 + (int)p.CARD8())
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
