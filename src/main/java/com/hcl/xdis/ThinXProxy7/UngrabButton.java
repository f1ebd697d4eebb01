/*
 * Decodes a button ungrab as the button, the grab window and a modifier mask.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final public
class UngrabButton extends xpp {

/**
 * Index 0 is the any-button value; other button numbers fall outside this table.
 */
private final static String button[] = {"AnyButton"};

@Override
void dis(Packet cp,int length) throws PacketOverflowException {
if (!ThinXProxyDisassemble(cp)) return;
// The button is a 32-bit field on the wire, even though it is looked up in a one-entry table.
ShowIndex("button",cp.CARD32(),button);
WINDOW(cp,"grab window");
ShowMask("modifiers",cp.CARD16(),SetofKeyButMask);
}

}
