/*
 * Decodes a GrabPointer request and its status-only reply. The status names match GrabKeyboard's
 * list but are kept in a separate array.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

//---------------------------------------------------------------------------
//
final public class GrabPointer extends XProto
{
    //-----------------------------------------------------------------------
    private static final String status[] = {"Success", "AlreadyGrabbed",
	"InvalidTime", "NotViewable", "Frozen" };
    //-----------------------------------------------------------------------
    public void XreqDis(Packet pk, int EventData, int replylength)
    throws PacketOverflowException
    {
	BOOL("owner events", EventData);
	WINDOW(pk, "grab window");
	// The event mask here is 16 bits, unlike the 32-bit masks in window attributes.
	ShowEventMask("event mask", pk.CARD16());
	ShowIndex("pointer mode", pk.CARD8(), SyncMode);
	ShowIndex("keyboard mode", pk.CARD8(), SyncMode);
	// In the X protocol, both confine-to and the cursor may be None (0).
	WINDOW(pk, "confine to");
	CURSOR(pk);
	TIMESTAMP(pk);
    }
    //-----------------------------------------------------------------------
    public void XrepDis(Packet pk, int EventData, int replylength, int Request)
    throws PacketOverflowException
    {
	// Status is read from EventData, so the reply body is never touched; for example, 1 shows
	// AlreadyGrabbed.
	ShowIndex("status", EventData, status);
    }
    //-----------------------------------------------------------------------
}
