/*
 * Decodes SetMenuStates, reading one byte per menu item until the request ends and showing each as
 * a mask of Checked, Greyed and Suspend, numbered from item 0.
 */
package com.hcl.xdis.ExceedFreedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class SetMenuStates extends XProto {
	private static final String[] states = { "Checked", "Greyed", "Suspend", };

	@Override
	public void XreqDis(Packet xr, int bias, int aSize)
			throws PacketOverflowException {
		int i = 0;
		while (xr.bytesToReadFromCurrentPos() > 0) {
			int mask = xr.CARD8();
			ShowMask("item " + i++, mask, states);
		}
	}
}
