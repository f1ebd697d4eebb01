/*
 * Decodes change-pointer-control: three signed 16-bit acceleration and threshold values, then two
 * flags.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 * The 'change-pointer-control' request.
 */
public final class ChangePointerControl extends XProto {

    public void XreqDis(Packet p, int hlen, int unused) throws PacketOverflowException {
	pr("accel numerator", p.INT16());
	pr("accel denominator", p.INT16());
	pr("threshold", p.INT16());
	BOOL(p, "do acceleration");
	BOOL(p, "do threshold");
    }
}
