/*
 * Decodes the requests and replies of a small miscellaneous extension, switching on the inherited
 * intParm field to pick QueryVersion or SetWindowOptions. Requests carry a single id, while
 * replies report a status taken from the intParm argument plus version, data or handle fields.
 */
package com.hcl.xdis.HCLMISC;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class HCLMISCreqs extends XProto {
	/**
	 * These labels are indexed by the reply's intParm argument, so 0 is failure, 1 is success and
	 * 2 marks an unsupported operation.
	 */
	final private String[] repstate = {
		"Failed", "Success", "Unsupported intParm"
	};
	
	@Override
	public void XreqDis(Packet p, int intParm, int reqLen)
	throws PacketOverflowException {
		switch (this.intParm) {
			case 0:
				break;
			case 1: // QueryVersion
			case 2: // SetWindowOptions
				prH("id", p.CARD32());
				break;
		}
	}

	@Override
	public void XrepDis(Packet p, int intParm, int data, int reqLen)
	throws PacketOverflowException {
		int n;
		
		switch (this.intParm) {
			case 0:
				break;
			case 1: // QueryVersion
				ShowIndex("status", intParm, repstate);
				pr("version", p.CARD8() + "." + p.CARD8());
				p.SkipBytes(2); // Unused
				// A non-zero 32-bit length means the data comes after 16 unused bytes. It is
				// dumped with DumpCARD8NA.
				if ((n = p.CARD32()) != 0) {
					p.SkipBytes(16); // Unused
					pr("data:");
					DumpCARD8NA(p, n);
				}
				break;
			case 2: // SetWindowOptions
				ShowIndex("status", intParm, repstate);
				prH("handle", p.CARD32());
				break;
		}
	}
}
