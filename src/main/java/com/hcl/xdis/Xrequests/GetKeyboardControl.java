/*
 * Prints the fields of a GetKeyboardControl reply in wire order, reading each value from the
 * packet, so the order of reads must match the reply layout.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

//---------------------------------------------------------------------------
final public class GetKeyboardControl extends XProto
{
    //-----------------------------------------------------------------------
    private static String onOffNames[] = {"Off","On"};
    //-----------------------------------------------------------------------
    public void XrepDis(Packet pk, int EventData, int replylength, int Request)
    throws PacketOverflowException
    {
	// The global auto-repeat flag arrives in the reply header byte passed as EventData, not in the
	// body; 0 shows Off and 1 shows On.
	ShowIndex("global auto rep", EventData, onOffNames);
	prH("led mask", pk.CARD32());
	pr ("key click percent", pk.CARD8());
	pr ("bell percent", pk.CARD8());
	pr ("bell pitch", pk.CARD16());
	pr ("bell duration", pk.CARD16());
	// Two pad bytes come before the 32-byte auto-repeat vector.
	pk.SkipBytes(2);
	pr ("auto repeats:");
	// Each row covers 128 keys at one bit per key, which gives 16 bytes per row.
	pr ("keys   0-127 (0x)", hexString(pk, 16));
	pr ("keys 128-255 (0x)", hexString(pk, 16));
    }
    //-----------------------------------------------------------------------
}
