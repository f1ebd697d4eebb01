package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class CirculateWindow extends SingleWINDOW {

    /**
     * Indexed by the header byte: 0 is RaiseLowest and 1 is LowerHighest.
     */
    static final String[] direction = {"RaiseLowest", "LowerHighest"};

    public void XreqDis(Packet p, int hlen, int unused) throws PacketOverflowException {
	ShowIndex("direction", hlen, direction);
	WINDOW(p);
    }
}
