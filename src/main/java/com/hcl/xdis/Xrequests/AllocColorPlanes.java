/*
 * Decodes alloc-color-planes; the reply gives a pixel count, three plane masks, then that many
 * pixels.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 * The 'alloc-color-planes' request.
 */
public final class AllocColorPlanes extends XProto {

    public void XreqDis(Packet p, int unused, int hlen) throws PacketOverflowException {
	// The contiguous flag is the request header byte.
	prB("contiguous", unused);
	COLORMAP(p);
	prH("colors", p.CARD16());
	prH("reds", p.CARD16());
	prH("greens", p.CARD16());
	prH("blues", p.CARD16());
    }
    public void XrepDis(Packet p, int unused, int hlen, int dlen) throws PacketOverflowException {
	int numpixels;
	pr("number of pixels", numpixels = p.CARD16());
	// Skips two pad bytes after the pixel count.
	p.SkipBytes(2);
	// Java evaluates arguments left to right, so the three words are read as red, green, then blue
	// masks.
	rgb("masks", p.CARD32(), p.CARD32(), p.CARD32());
	// Skips padding before the pixel list.
	p.SkipBytes(8);
	PIXEL(p, numpixels);
    }
}
