/*
 * Prints a CreateGlyphCursor request: the cursor id, the source and mask fonts, both character
 * codes through prH, and the foreground and background colours. The cursor id is kept in a local
 * so that Resource.create can record it with type code 0 when resources are being saved.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Resource;
import com.hcl.xdis.Xdis.XProto;

public final class CreateGlyphCursor extends XProto {
    @Override
    public void XreqDis(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {
        final int cursor = p.CARD32(); CURSOR(cursor);
        FONT(p, "source font"); FONT(p, "mask font"); prH("source character", p.CARD16());
        prH("mask character", p.CARD16()); rgb(p, "foreground RGB");
        rgb(p, "background RGB");

        if (xdis.savingResources)
            Resource.create(xdis, p, 0, cursor);
    }
}
