/*
 * Decodes SetMenu: a title and an item count, then the rest of the request read as NUL-separated
 * item strings.
 */
package com.hcl.xdis.ExceedFreedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class SetMenu extends XProto {
	@Override
	public void XreqDis(Packet xr, int bias, int aSize)
			throws PacketOverflowException {
		int titleLength = xr.CARD16();
		int itemCount = xr.CARD16();
		pr("title", xr.STRING8(titleLength, true));
		byte array[] = xr.blob(xr.bytesToReadFromCurrentPos());
		String tmp = new String(array);
		// A limit of -1 keeps empty strings, so Open\0\0Quit yields Open, an empty item, and Quit.
		String splited[] = tmp.split("\0", -1);
		for (int i = 0; i < itemCount; ++i) {
			pr("item " + i, splited[i]);
		}
	}
}
