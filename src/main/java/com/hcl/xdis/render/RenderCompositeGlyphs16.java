/*
 * Decodes the 16-bit glyph variant by passing element size 2 and the request length to
 * CompositeGlyphs.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderCompositeGlyphs16 extends RenderGlyphsCommon {
    public void XreqDis(Packet p, int data, int nBytes)
	    throws PacketOverflowException {
        CompositeGlyphs (p, 2, nBytes);
    }
}
