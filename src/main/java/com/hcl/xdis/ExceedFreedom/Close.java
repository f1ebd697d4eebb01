package com.hcl.xdis.ExceedFreedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

//
// Exceed Freedom Requests
//

public final class Close extends XProto {
	@Override
	public void XreqDis(Packet xr, int bias, int aSize)
			throws PacketOverflowException {
		// low word comes first, high word second
		long lo = xr.CARD32() & 0xFFFFFFFFL;
		long hi = xr.CARD32();
		// Two CARD32 words make a 64-bit HWND. lo is masked so its top bit cannot sign-extend over
		// hi; hi 1 and lo 0x80000000 give 0x180000000.
		long hwnd = (hi << 32) | lo;
		prH("HWND", hwnd);
	}
}
