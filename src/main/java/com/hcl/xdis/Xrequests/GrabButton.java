/*
 * Decodes a GrabButton request field by field in wire order; it defines no reply decoder.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

//---------------------------------------------------------------------------
//
final public class GrabButton extends XProto
{
    //-----------------------------------------------------------------------
    private static final String button[] = {"AnyButton"};
    //-----------------------------------------------------------------------
    public void XreqDis(Packet pk, int EventData, int replylength)
    throws PacketOverflowException
    {
	// Owner events comes from the request header byte passed as EventData.
	BOOL("owner events", EventData);
	WINDOW(pk, "grab window");
	ShowEventMask("event mask", pk.CARD16());
	ShowIndex ("pointer mode", pk.CARD8(), SyncMode);
	ShowIndex ("keyboard mode", pk.CARD8(), SyncMode);
	WINDOW(pk, "confine to");
	CURSOR(pk);
	// Button 0 is AnyButton, the only name in the array.
	ShowIndex("button", pk.CARD8(), button);
	// One pad byte sits between the button and the 16-bit modifier mask, so skipping it keeps the
	// mask aligned.
	pk.SkipBytes(1);
	ShowMask("modifiers", pk.CARD16(), SetofKeyButMask);
    }
    //-----------------------------------------------------------------------
}
