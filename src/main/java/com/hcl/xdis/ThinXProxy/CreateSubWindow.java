/*
 * Prints the window and parent ids, a one-byte visual and a placement read by xywh. It first
 * requires 18 bytes, counted as 1 + 4 + 4 + 1 + 8.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class CreateSubWindow extends xpp {

    private static final String[] dtype = {
	"Root Window","Pixmap","Toplevel Window","Toplevel Window"
    };

    @Override
    boolean dis(Packet p) throws PacketOverflowException {

	size = p.Size();
	if (size < 18)
	    return false;
        if (ThinXProxyDisassemble(p)) {
            p.pos(1);
            DRAWABLE(p,"window");
            DRAWABLE(p,"parent");
	    prH("visual",(int)p.CARD8());
            xywh(p);
        }
	return true;
    }

}
