/*
 * Decodes a glyph-set creation request: the new glyph set ID followed by its picture format.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderCreateGlyphSet extends renderProto {
    public void XreqDis(Packet p, int data, int nBytes)
	    throws PacketOverflowException {
		GlyphSet(p);
		PictFormat(p);
    }
}
