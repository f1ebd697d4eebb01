/*
 * Decodes a picture ID, then nine 32-bit transform entries printed row by row as matrix11 through
 * matrix33.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderSetPictureTransform extends RenderCommonPicture {
    public void XreqDis(Packet p, int data, int nBytes)
	    throws PacketOverflowException {
		Picture(p);
		for (int i = 1; i <= 3; i++)
			for (int j = 1; j <= 3; j++)
				pr("matrix" + i + j, p.CARD32());
    }
}
