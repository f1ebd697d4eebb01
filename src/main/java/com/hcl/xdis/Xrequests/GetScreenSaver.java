/*
 * Prints the screen saver settings from a GetScreenSaver reply in wire order.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

//---------------------------------------------------------------------------
//
final public class GetScreenSaver extends XProto
{
    //-----------------------------------------------------------------------
    private static final String opt[] = {"No", "Yes"};
    //-----------------------------------------------------------------------
    public void XrepDis(Packet pk, int EventData, int replylength, int Request)
    throws PacketOverflowException
    {
	// Timeout and interval are unsigned 16-bit values, printed as read.
	pr ("timeout", pk.CARD16());
	pr ("interval", pk.CARD16());
	// Both flags index opt, so 0 shows No and 1 shows Yes. They are 8-bit values read one after
	// the other.
	ShowIndex("prefer blanking", pk.CARD8(), opt);
	ShowIndex("allow exposures", pk.CARD8(), opt);
    }
    //-----------------------------------------------------------------------
}
