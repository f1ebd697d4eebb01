/*
 * Prints a setting change. The item byte names the setting from settings, and the CARD16 value is
 * shown by name for two items and as a number for all others.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a ChangeSetting request. */

public final class ChangeSetting extends xpp {

    /** Disassemble a ChangeSetting request. */
     @Override
    final void dis(Packet p,int r) throws PacketOverflowException {

       if (!ThinXProxyDisassemble(p))
          return;

        int item = p.CARD8();
        ShowIndex("setting", item, settings);
        int value = p.CARD16();

        // Item 0 is the drawing method and item 6 the window manager, so their values index
        // dmethod and wmanager, where 1 means Java or X respectively.
        if (item == 0)
            ShowIndex("value", value, dmethod);
        else if (item == 6)
            ShowIndex("value", value, wmanager);
        else
            pr("value", value);
    }
    private static final String[] settings = {
        "Drawing Method", "Resume Desktop Width",
        "Resume Desktop Height", "Resume Desktop Depth",
        "Resume Desktop Visual", "Drawing Speed", "Window Manager"
    };
    private static final String[] dmethod = {
        "Native", "Java",
    };
    private static final String[] wmanager = {
        "Native", "X",
    };

}
