/*
 * Decodes the GetSelectionOwner request, which names a selection atom, and its reply, which names
 * the owning window.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

//---------------------------------------------------------------------------
//
final public class GetSelectionOwner extends XProto
{
    //-----------------------------------------------------------------------
    public void XreqDis(Packet pk, int EventData, int replylength)
    throws PacketOverflowException
    {
	ATOM(pk, "selection");
    }

    public void XrepDis(Packet pk, int EventData, int replylength, int Request)
	throws PacketOverflowException
    {
	// The X protocol sets this field to None (0) when the selection has no owner; here it is read
	// as an ordinary window value.
	WINDOW(pk);
    }
    //-----------------------------------------------------------------------
}
