/*
 * Decodes a GetMotionEvents request, which holds a window plus start and stop times, and its
 * reply, which prints one line per motion history entry.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

//---------------------------------------------------------------------------
//
final public class GetMotionEvents extends XProto
{
    //-----------------------------------------------------------------------
    public void XreqDis(Packet pk, int EventData, int replylength)
    throws PacketOverflowException
    {
	WINDOW(pk);
	TIMESTAMP(pk, "start");
	TIMESTAMP(pk, "stop");
    }
    //-----------------------------------------------------------------------
    public void XrepDis(Packet pk, int EventData, int replylength, int Request)
    throws PacketOverflowException
    {
	int numEvents;

	pr ("num events", numEvents = pk.CARD32());
	// Twenty pad bytes follow the count, so the first entry starts right after the 32-byte reply
	// header.
	pk.SkipBytes(20);
	for (int i = 0; i < numEvents; ++i)
	{
	    // Each entry is 8 bytes: a 32-bit time shown in hex, then signed 16-bit x and y. A count
	    // of 0 prints no entries.
	    pr ("event "+i+":", "time = " + HEX(pk.CARD32()) +
		"  x = " + pk.INT16() + "  y = " + pk.INT16());
	}
    }
    //-----------------------------------------------------------------------
}
