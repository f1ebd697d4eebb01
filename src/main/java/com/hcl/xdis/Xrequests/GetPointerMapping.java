/*
 * Prints a GetPointerMapping reply: the map length, then the map bytes.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

//---------------------------------------------------------------------------
//
final public class GetPointerMapping extends XProto
{
    //-----------------------------------------------------------------------
    public void XrepDis(Packet pk, int EventData, int replylength, int Request)
	throws PacketOverflowException
    {
	// The map length comes from EventData, the reply header byte, not from the body.
	pr("length of map", EventData);
	if (EventData != 0)
	{
	    // Skips 24 pad bytes before the map. With a length of 0, nothing after the header is read.
	    pk.SkipBytes(24);
	    inlineDump(pk, EventData, "map");
	}
    }
    //-----------------------------------------------------------------------
}
