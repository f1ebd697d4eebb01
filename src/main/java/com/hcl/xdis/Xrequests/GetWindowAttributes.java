/*
 * Prints every field of a GetWindowAttributes reply in wire order, while the request side comes
 * from SingleWINDOW. The name arrays here and in CommonWindow turn enumerated codes into words, so
 * each array's order must match the protocol's codes.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

//---------------------------------------------------------------------------
//
final public class GetWindowAttributes extends SingleWINDOW
{
    //-----------------------------------------------------------------------
    public static final String InputOutput[] =
	{"0", "InputOutput", "InputOnly"};
    /**
     * Indexed by map state code: 0 is Unmapped, 1 is Unviewable and 2 is Viewable.
     */
    public static final String MapState[] =
	{ "Unmapped", "Unviewable", "Viewable" };
    //-----------------------------------------------------------------------
    public void XrepDis(Packet pk, int EventData, int replylength, int Request)
	throws PacketOverflowException
    {
	// Backing store comes from the reply header byte, so the body reads begin with the visual.
	ShowIndex("backing store", EventData, CommonWindow.BackingStore2);
	VISUAL(pk);
	// The class field is 16 bits. Code 1 shows InputOutput, 2 shows InputOnly, and 0 shows the
	// literal 0.
	ShowIndex("class", pk.CARD16(), InputOutput);
	ShowIndex("bit gravity", pk.CARD8(), CommonWindow.BitGravity);
	ShowIndex("win gravity", pk.CARD8(), CommonWindow.WinGravity);
	// These are the backing planes as a 32-bit mask in hex, followed by the backing pixel.
	prH("backing planes", pk.CARD32());
	PIXEL(pk, "backing pixel");
	BOOL(pk, "save under");
	BOOL(pk, "map installed");
	ShowIndex("map state", pk.CARD8(), MapState);
	BOOL(pk, "override redirect");
	COLORMAP(pk);
	// The first two masks are 32 bits. The do-not-propagate mask is only 16 bits and is the last
	// field read.
	ShowEventMask("all event masks", pk.CARD32());
	ShowEventMask("your event mask", pk.CARD32());
	ShowEventMask("do not prop mask", pk.CARD16());
    }
    //-----------------------------------------------------------------------
}
