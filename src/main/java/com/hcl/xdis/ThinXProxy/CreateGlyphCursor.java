/*
 * Requires 25 bytes: a header byte and six 4-byte fields. These are the cursor, the source and
 * mask pixmaps, the foreground, the background and the hotspot, which is read as x/y.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class CreateGlyphCursor extends xpp {

    @Override
    boolean dis(Packet p) throws PacketOverflowException {

        size = p.Size();
	if (size < 1+4+4+4+4+4+4)
	    return false;
        if (!ThinXProxyDisassemble(p))
            return true;

        p.pos(1);
        CURSOR(p);
        PIXMAP(p,"source pixmap");
        PIXMAP(p,"mask pixmap");
        prH("foreground",(int)p.CARD32());
        prH("background",(int)p.CARD32());
	xy(p, "hot ");
	return true;
    }

}
