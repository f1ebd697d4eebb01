/*
 * Prints the pointer acceleration settings from a GetPointerControl reply.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

//---------------------------------------------------------------------------
//
final public class GetPointerControl extends XProto
{
    //-----------------------------------------------------------------------
    public void XrepDis(Packet pk, int EventData, int replylength, int Request)
	throws PacketOverflowException
    {
	// The acceleration is numerator over denominator, but both are printed as raw signed 16-bit
	// values. The threshold follows directly after them.
	pr("accel numerator", pk.INT16());
	pr("accel denominator", pk.INT16());
	pr("threshold", pk.INT16());
    }
    //-----------------------------------------------------------------------
}
