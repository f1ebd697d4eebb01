/*
 * Prints an UngrabKey request: the key from the header hint, where keyt names index 0 AnyKey, then
 * the grab window and the modifier mask.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class UngrabKey extends XProto
{ 
    private static final String keyt[] = { "AnyKey" };

    public void XreqDis(Packet from, int hint, int len)
			 throws PacketOverflowException {
        ShowIndex("key", hint, keyt);
        WINDOW(from, "grab window");
        ShowMask("modifiers", from.CARD16(), SetofKeyButMask);
    }
}
