/*
 * Decodes a free-glyph-set request, whose body is only the glyph set id.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderFreeGlyphSet extends renderProto {

    public void XreqDis(Packet packet, int data, int reqlen) throws PacketOverflowException {
        GlyphSet(packet);
    }
}
