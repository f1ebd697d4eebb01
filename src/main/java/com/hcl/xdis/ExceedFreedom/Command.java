/*
 * Decodes the Command request, whose two 16-bit fields, a command number and its argument, are
 * named from lookup tables; mouse capture may add a window id.
 */
package com.hcl.xdis.ExceedFreedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

//
// XFreedom Requests
//

public final class Command extends XProto {
	/**
	 * Indexed by command number, so entry 0 stands for no named command.
	 */
	private static final String cmdList[] = { "0", "Capture Mouse",
			"Select Root Mouse", "Multiple Window Mode", "Window Manager" };
	private static final int FC_CaptureMouse = 1;

	private static final String[] mouseArg = { "capture", "release" };
	private static final int FC_DixSelectRootMouse = 2;
	private static final int FC_MultipleWindowMode = 3;
	private static final int FC_Windowmanager = 4;
	private static final String[] wmArg = { "Native", "X" };

	@Override
	public void XreqDis(Packet xr, int bias, int aSize)
			throws PacketOverflowException {
		int command = xr.CARD16();
		int arg = xr.CARD16();
		ShowIndex("command", command, cmdList);

		switch (command) {
		case FC_CaptureMouse:
			ShowIndex("mouse", arg, mouseArg);
			// Any nonzero argument, such as 1 for release, is followed by a window id that is read
			// and printed.
			if (arg > 0) {
				WINDOW(xr);
			}
			break;
		case FC_DixSelectRootMouse:
		case FC_MultipleWindowMode:
			prB("arg", arg);
			break;
		case FC_Windowmanager:
			ShowIndex("manager", arg, wmArg);
			break;
		// Unrecognized commands print the raw argument and are logged as unknown.
		default:
			pr("arg", arg);
			xdis.logUnknown();
			break;
		}
	}
}
