/*
 * Decodes a drawable-creation packet: a drawable id, a type byte named from dtype, a position and
 * size through xywh, and a depth byte. It requires at least 15 bytes.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class CreateDrawable extends xpp {

    /**
     * Type values 2 and 3 print the same name.
     */
    private static final String[] dtype = {
	"Root Window","Pixmap","Toplevel Window","Toplevel Window"
    };

    @Override
    boolean dis(Packet p) throws PacketOverflowException {

	size = p.Size();
	if (size < 3+4*3)
	    return false;

        if (ThinXProxyDisassemble(p)) {
            p.pos(1);
            DRAWABLE(p);
	    ShowIndex("type",(int)p.CARD8(),dtype);
            xywh(p);
	    pr("depth", (int)p.CARD8());
        }
        return true;
    }

}
