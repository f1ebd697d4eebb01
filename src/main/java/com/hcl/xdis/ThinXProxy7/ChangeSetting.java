/*
 * Prints one setting change: a setting index named from settings, then a 16-bit value whose
 * reading depends on that index.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class ChangeSetting extends xpp
{
	private static final String settings[] = {
		"Drawing Method",
		"Resume Desktop Width",
		"Resume Desktop Height",
		"Resume Desktop Depth",
		"Resume Desktop Visual",
		"Drawing Speed",
		"Window Manager",
		"Resume Status",
		"Desktop Size",
	};
	private static final String dmethod[] = {"Native","Java"};
	private static final String wmanager[] = {"Native", "X"};
	private static final String status[] = {"Stopped", "Started"};
	
	@Override
	final void dis (Packet pkt, int len)
	throws PacketOverflowException
	{
		if (!ThinXProxyDisassemble(pkt)) {
			return;
		}
		
		int setting = pkt.CARD8();
		ShowIndex("setting", setting, settings);
		
		int wert = pkt.CARD16();
		
		// Indexes 0, 6 and 7 name the value from a table, 8 reads a second CARD16 as the height,
		// and the rest print the number.
		switch (setting) {
		case 0:
			ShowIndex ("value", wert, dmethod);
			break;
			
		case 6:
			ShowIndex ("value", wert, wmanager);
			break;
			
		case 7:
			ShowIndex ("value", wert, status);
			break;
			
		case 8:
			// desktop size
			pr("width x height", sxs(wert, pkt.CARD16()));
			break;
			
		default:
			pr ("value", wert);
			break;
		}
		
		// Indexes past 8 fall outside settings and are logged as unknown.
		if (setting > 8) {
			xdis.logUnknown();
		}
	}
}
