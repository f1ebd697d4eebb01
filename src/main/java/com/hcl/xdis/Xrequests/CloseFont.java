/*
 * Decodes close-font and, when resources are being saved, removes the font id from the resource
 * records.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Resource;
import com.hcl.xdis.Xdis.XProto;

/*
 * The 'close-font' request.
 */
public final class CloseFont extends XProto {

    public void XreqDis(Packet p, int unused, int hlen) throws PacketOverflowException {
	int id = p.CARD32();
	FONT(id);
	// Resource bookkeeping happens only when saving is enabled, after the id is printed.
	if (this.xdis.savingResources) {
	    Resource.destroy(this.xdis, p, 2, id);
	}
    }
}
