/*
 * Decodes a picture creation: picture ID, drawable, picture format, then the value mask and
 * attributes via finishPicture.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderCreatePicture extends RenderCommonPicture {
    public void XreqDis(Packet p, int data, int nBytes)
	    throws PacketOverflowException {
		Picture(p);
		DRAWABLE(p);
		PictFormat(p);
		finishPicture(p);
    }
}
