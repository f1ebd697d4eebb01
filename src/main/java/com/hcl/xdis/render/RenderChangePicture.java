/*
 * Decodes a picture-attribute change: the picture ID, then the mask and attributes read by
 * finishPicture.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderChangePicture extends RenderCommonPicture {
    public void XreqDis(Packet p, int data, int nBytes)
	    throws PacketOverflowException {
		Picture(p);
		finishPicture(p);
    }
}
