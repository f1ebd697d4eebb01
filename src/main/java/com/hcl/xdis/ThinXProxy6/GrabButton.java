/*
 * Decodes a button-grab packet field by field: the window, the event mask, the owner-events flag,
 * and the pointer and keyboard sync modes. Then come the modifiers, the button, the confine-to
 * window and the cursor.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class GrabButton extends xpp {

    /**
     * Only button code 0 has a name here.
     */
    static private final String[] button = {"AnyButton"};

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {

        if (!ThinXProxyDisassemble(p)) {
            return;
        }

        WINDOW(p);
        ShowEventMask("event mask", p.CARD16());
        BOOL("owner events", p.CARD8());
        ShowIndex("pointer mode", p.CARD8(), SyncMode);
        ShowIndex("keyboard mode", p.CARD8(), SyncMode);
        // The modifiers are a 16-bit mask named against SetofKeyButMask.
        ShowMask("modifiers", p.CARD16(), SetofKeyButMask);
        ShowIndex("button", p.CARD8(), button);
        WINDOW(p, "confine to");
        CURSOR(p);
    }
}
