/*
 * Decodes alloc-color-cells; in the reply, the two counts read first size the pixel and mask lists
 * that follow the padding.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 * The 'alloc-color-cells' request.
 */
public final class AllocColorCells extends XProto {

    public void XreqDis(Packet p, int unused, int hlen) throws PacketOverflowException {
	// The contiguous flag comes from the request header byte, not from the body.
	prB("contiguous", unused);
	COLORMAP(p);
	pr("colors", p.CARD16());
	pr("planes", p.CARD16());
    }
    public void XrepDis(Packet p, int unused, int hlen, int dlen) throws PacketOverflowException {
	int numpixels, nummasks;
	pr("number of pixels", numpixels = p.CARD16());
	pr("number of masks", nummasks = p.CARD16());
	// Skips the pad so the pixel list starts 24 bytes into the reply body.
	p.SkipBytes(20);
	PIXEL(p, numpixels);
	LIST32("mask", p, nummasks);
    }
}
