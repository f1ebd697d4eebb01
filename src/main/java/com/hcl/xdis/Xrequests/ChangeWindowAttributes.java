/*
 * Decodes change-window-attributes: the window id, then a value mask that ShowWindow uses to read
 * the listed attributes.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/*
 * The 'change-window-attributes' request.
 */
public final class ChangeWindowAttributes extends CommonWindow {

    public void XreqDis(Packet p, int hlen, int unused) throws PacketOverflowException {
	WINDOW(p);
	ShowWindow(p, p.CARD32());
    }
}
