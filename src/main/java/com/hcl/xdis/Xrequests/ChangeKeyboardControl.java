/*
 * Decodes change-keyboard-control: a 32-bit value mask, then one 4-byte value for each set bit.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 * The 'change-keyboard-control' request.
 */
public final class ChangeKeyboardControl extends XProto {
    private static final String[] mode = { "Off", "On", "Default" };

    public void XreqDis(Packet p, int hlen, int unused) throws PacketOverflowException {
	int mask;
	// Values follow in ascending bit order, so these checks must keep this order or later reads
	// misalign.
	prH("value mask", mask = p.CARD32());
	if ((mask & 0x0001) != 0)
	    pr("key click percent", (byte)p.CARD32());
	if ((mask & 0x0002) != 0)
	    pr("bell percent", (byte)p.CARD32());
	if ((mask & 0x0004) != 0)
	    pr("bell pitch", (short)p.CARD32());
	if ((mask & 0x0008) != 0)
	    pr("bell duration", (short)p.CARD32());
	if ((mask & 0x0010) != 0)
	    pr("led", (byte)p.CARD32());
	if ((mask & 0x0020) != 0)
	    ShowIndex("led mode", (byte)p.CARD32(), mode);
	if ((mask & 0x0040) != 0)
	    pr("key", p.CARD32() & 0xff);
	if ((mask & 0x0080) != 0)
	    ShowIndex("auto repeat mode", (byte)p.CARD32(), mode);
    }
}
