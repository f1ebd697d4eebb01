/*
 * Decodes a GrabKey request, which has no reply decoder here. Unlike GrabButton, the modifiers
 * follow the window directly, and the key comes before the two modes.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

//---------------------------------------------------------------------------
//
final public class GrabKey extends XProto
{
    //-----------------------------------------------------------------------
    private static final String anykey[] = {"AnyKey"};
    //-----------------------------------------------------------------------
    public void XreqDis(Packet pk, int EventData, int replylength)
    throws PacketOverflowException
    {
	// Owner events is taken from the request header byte, not the body.
	BOOL("owner events", EventData);
	WINDOW(pk, "grab window");
	ShowMask("modifiers", pk.CARD16(), SetofKeyButMask);
	// Keycode 0 is AnyKey, the only name in anykey.
	ShowIndex("key", pk.CARD8(), anykey);
	ShowIndex("pointer mode", pk.CARD8(), SyncMode);
	// The keyboard mode byte is the last field read, and the pad bytes after it are left unread.
	ShowIndex("keyboard mode", pk.CARD8(), SyncMode);
    }
    //-----------------------------------------------------------------------
}
