/*
 * Decodes a cursor built from a picture: cursor ID, source picture ID, then hotspot coordinates,
 * in that order.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderCreateCursor extends RenderCommonPicture {
    public void XreqDis(Packet p, int data, int nBytes)
	    throws PacketOverflowException {
		CURSOR(p);
		Picture(p);
		xy(p, "hotspot ");
    }
}
