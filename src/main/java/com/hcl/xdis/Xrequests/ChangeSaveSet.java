/*
 * Decodes change-save-set: an insert or delete mode from the header byte, then a window.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 * The 'change-save-set' request.
 */
public final class ChangeSaveSet extends XProto {

    /**
     * Indexed by the header byte: 0 Insert, 1 Delete.
     */
    static public final String[] InsDel = {"Insert", "Delete"};

    public void XreqDis(Packet p, int hlen, int unused) throws PacketOverflowException {
	ShowIndex("mode", hlen, InsDel);
	WINDOW(p);
    }
}
