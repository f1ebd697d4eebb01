package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Xdis;

public final class CallLists extends Render
{
	CallLists(Xdis xdis)
	{
		super(xdis, "CallLists", 2);
	}

	@Override
	protected void rdis(Packet xp, int size, int continueFlag) throws PacketOverflowException
	{
		// Parts after the first of a large request hold only list data and go to the raw dump.
		if (continueFlag <= 1) {

			int num = xp.INT32();
			pr("n", num);
			int type = xp.CARD32();
			pr("type", ENUM(type));
			size -= 2 * 4;
			// The first part of a large request holds only the start of the list: its data goes to
			// the raw dump, as the later parts' data does.
			if (continueFlag == 1) {
				DumpCARD8NA(xp, size);
				return;
			}
			// Each listed type code selects a dump of n elements; any other type falls through to
			// the raw dump.
			switch (type) {
			case 5120:
				DumpDEC(xp, num, -1);
				return;
			case 5121:
				DumpDEC(xp, num, 1);
				return;
			case 5122:
				DumpDEC(xp, num, -2);
				return;
			case 5123:
				DumpDEC(xp, num, 2);
				return;
			case 5124:
				DumpDEC(xp, num, -4);
				return;
			case 5125:
				DumpDEC(xp, num, 4);
				return;
			case 5126:
				DumpFloats(xp, num);
				return;
			case 5127:
				DumpBE(xp, num, 2);
				return;
			case 5128:
				DumpBE(xp, num, 3);
				return;
			case 5129:
				DumpBE(xp, num, 4);
				return;
			}
		}
		DumpCARD8NA(xp, size);
	}
}
