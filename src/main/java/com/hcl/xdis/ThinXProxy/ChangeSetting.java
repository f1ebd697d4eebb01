/*
 * Decodes a ThinXProxy request that changes one setting. After the size check and the header, it
 * reads the setting index at offset 1 and a CARD16 value after it, and gives the value a name only
 * for settings 0 and 6.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class ChangeSetting extends xpp {

    /**
     * Indexed by the setting byte; only settings 0 and 6 have named values.
     */
    private static final String[] settings = {
	"Drawing Method", "Resume Desktop Width", "Resume Desktop Height",
	"Resume Desktop Depth", "Resume Desktop Visual", "Drawing Speed", "Window Manager"
    };
    private static final String[] dmethod = { "Native", "Java" };
    private static final String[] wmanager = { "Native", "X" };

    @Override
    boolean dis(Packet p) throws PacketOverflowException {

	size = p.Size();
	// The 4 bytes are 1 + setting (1) + value (2).
	if (size < 4)
	    return false;
        if (!ThinXProxyDisassemble(p))
            return true;
        p.pos(1);
        int item = p.CARD8();
        ShowIndex("setting", item, settings);
        int value = p.CARD16();
        // A value outside dmethod or wmanager still prints, as its number, through
        // ShowIndexString.
        if (item == 0)
            ShowIndex("value", value, dmethod);
        else if (item == 6)
            ShowIndex("value", value, wmanager);
        else
            pr("value", value);
        return true;
    }

}
