/*
 * Decodes the body of each Freedom event, picking the layout by bias, whose cases match the event
 * numbers registered in ExceedFreedom.Register.
 */
package com.hcl.xdis.ExceedFreedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class FreedomEvent extends XProto {
	// Top level routine to dump proto data
	@Override
	public void XrepDis(Packet xr, int bias, int aSize, int sequence)
			throws PacketOverflowException {
		switch (bias) {
		// Suspend, Server Reset and Configuration Change have no fields to print.
		case 0:
		case 3:
		case 6:
			break;
		case 1:
			prB("on", xr.CARD8());
			break;
		case 2:
		// Trace Comment and XStart Available share a layout: a length, 20 skipped bytes, then that
		// many characters.
		case 4: {
			int count = xr.CARD16();
			xr.SkipBytes(20);
			pr(bias == 2 ? "comment" : "file name", xr.STRING8(count));
		}
			break;
		case 5:
			BOOL(xr, "exit only");
			break;
		case 63 + 1:
			pr("menu item", xr.CARD16());
			break;
		default:
			pr("event", "Unknown Freedom Event " + bias);
			xdis.logUnknown();
			break;
		}
	}
}
