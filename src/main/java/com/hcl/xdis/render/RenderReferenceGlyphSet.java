/*
 * Decodes a reference-glyph-set request: the new glyph set id comes first, then the existing set
 * it refers to, so the two reads must stay in this order.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderReferenceGlyphSet extends renderProto {

    public void XreqDis(Packet packet, int data, int reqlen) throws PacketOverflowException {
        GlyphSet(packet);
        GlyphSet(packet, "existing glyph set");
    }
}
