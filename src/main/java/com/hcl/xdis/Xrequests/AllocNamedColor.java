/*
 * Decodes alloc-named-color: a colormap and a length-prefixed name, with a reply of pixel, exact
 * RGB and visual RGB.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 * The 'alloc-named-color' request.
 */
public final class AllocNamedColor extends XProto {

    public void XreqDis(Packet p, int unused, int hlen) throws PacketOverflowException {
	COLORMAP(p);
	// The name length is read first, and two pad bytes precede the name bytes.
	int nbytes = p.CARD16();
	p.SkipBytes(2);
	pr("name", p.STRING8(nbytes));
    }

    public void XrepDis(Packet p, int unused, int hlen, int dlen) throws PacketOverflowException {
	PIXEL(p);
	rgb(p, "exact RGB");
	rgb(p, "visual RGB");
    }
}
