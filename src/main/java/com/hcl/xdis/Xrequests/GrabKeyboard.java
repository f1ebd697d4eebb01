/*
 * Decodes a GrabKeyboard request and its reply, which carries only a grab status.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

//---------------------------------------------------------------------------
//
final public class GrabKeyboard extends XProto
{
    //-----------------------------------------------------------------------
    private static final String status[] = {"Success", "AlreadyGrabbed",
	"InvalidTime", "NotViewable", "Frozen" };
    //-----------------------------------------------------------------------
    public void XreqDis(Packet pk, int EventData, int replylength)
    throws PacketOverflowException
    {
	// Owner events comes from the request header byte passed as EventData.
	BOOL("owner events", EventData);
	WINDOW(pk, "grab window");
	// In the X protocol, a grab time of 0 means CurrentTime.
	TIMESTAMP(pk);
	ShowIndex("pointer mode", pk.CARD8(), SyncMode);
	ShowIndex("keyboard mode", pk.CARD8(), SyncMode);
    }
    //-----------------------------------------------------------------------
    public void XrepDis(Packet pk, int EventData, int replylength, int Request)
    throws PacketOverflowException
    {
	// Status is in the reply header byte: 0 Success, 1 AlreadyGrabbed, 2 InvalidTime, 3
	// NotViewable, 4 Frozen. No body field is read.
	ShowIndex("status", EventData, status);
    }
    //-----------------------------------------------------------------------
}
