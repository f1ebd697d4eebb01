/*
 * Decodes the alloc-color request as a colormap plus requested RGB, and its reply as the granted
 * RGB and pixel.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 * The 'alloc-color' request.
 */
public final class AllocColor extends XProto {

    public void XreqDis(Packet p, int unused, int hlen) throws PacketOverflowException {
	COLORMAP(p);
	rgb(p, "color");
    }

    public void XrepDis(Packet p, int unused, int hlen, int dlen) throws PacketOverflowException {
	int red, green, blue, pixel;
	red = p.CARD16();
	green = p.CARD16();
	blue = p.CARD16();
	// Skips the two pad bytes between blue and the 32-bit pixel.
	p.SkipBytes(2);
	pixel = p.CARD32();
        // The pixel is read last but printed together with the three components read before it.
        PixelRGB(pixel, red, green, blue);
    }
}
