/*
 * Decodes a ColormapNotify event: the window, the colormap, a new flag, then the state byte, where
 * 0 is Uninstalled and 1 is Installed, shown through ShowHexIndex.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class ColormapNotify extends XProto {
    private static final String[] state = {"Uninstalled", "Installed"};

    @Override
	public void XrepDis(Packet p, int value, int seq, int len) throws PacketOverflowException {
	WINDOW(p);						// [6-9]
	COLORMAP(p);						// [10-13]
	BOOL(p, "new");						// [14]
	ShowHexIndex("state", p.CARD8(), state);		// [15]
    }
}
