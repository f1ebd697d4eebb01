/*
 * Prints a quick motion delta event, which carries its time delta in the header byte b1 and its
 * position change in two signed bytes.
 */
package com.hcl.xdis.LBX;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class LBXQuickMotionDeltaEvent extends XProto {
	@Override
	public void XrepDis(Packet p, int b1, int l, int info) throws PacketOverflowException
    {
	pr("delta time", b1);  // delta_t arrives as b1
	// x is read before y because Java evaluates arguments left to right.
	pr("delta xy", ici( p.INT8(), p.INT8()));
    }
}
