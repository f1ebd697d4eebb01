/*
 * Decodes a free-glyphs request by printing the leading glyph set id; the glyph list after it is
 * not read.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderFreeGlyphs extends renderProto {

    public void XreqDis(Packet packet, int data, int reqlen) throws PacketOverflowException {
        GlyphSet(packet);
    }
}
