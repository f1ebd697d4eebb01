/*
 * Decodes change-keyboard-mapping: the keycode count comes from the header byte, then the first
 * keycode and keysyms per keycode.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 * The 'change-keyboard-mapping' request.
 */
public final class ChangeKeyboardMapping extends XProto {

    public void XreqDis(Packet p, int hlen, int unused) throws PacketOverflowException {
	pr("keycode count", hlen);
	int first;
	pr("first keycode", first = p.CARD8());
	int keysyms = p.CARD8();
	// Hands the counts to the shared GKMRep decoder to print the keysym table.
	GKMRep(p, keysyms, unused, first, hlen, 2);
    }
}
