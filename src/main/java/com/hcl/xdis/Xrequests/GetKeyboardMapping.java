/*
 * Decodes the GetKeyboardMapping request and its reply. The request decoder saves the first
 * keycode and the count in fields, and the reply decoder passes them to GKMRep, so the request
 * must be decoded on the same instance before its reply.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

//---------------------------------------------------------------------------
//
final public class GetKeyboardMapping extends XProto
{
    //-----------------------------------------------------------------------
    private int first, keyCount;
    //-----------------------------------------------------------------------
    public void XreqDis(Packet pk, int EventData, int replylength)
    throws PacketOverflowException
    {
	// The range is stored because the reply does not repeat it.
	pr ("first keycode", first = pk.CARD8());
	pr ("count", keyCount = pk.CARD8());
    }
    //-----------------------------------------------------------------------
    public void XrepDis(Packet pk, int EventData, int replylength, int Request)
    throws PacketOverflowException
    {
	// The saved range from the request is handed over together with the reply header values.
	GKMRep(pk, EventData, replylength, first, keyCount, 0);
    }
    //-----------------------------------------------------------------------
}
