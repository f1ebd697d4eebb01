/*
 * Decodes change-hosts: the mode from the header byte, then the family, the address length and the
 * address.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/*
 * The 'change-hosts' request.
 */
public final class ChangeHosts extends XProto {
    /**
     * Both tables are indexed by raw protocol values.
     */
    private static final String[] mode = { "Insert", "Delete" };
    private static final String[] family = {"Internet", "DECnet", "Chaos"};

    public void XreqDis(Packet p, int unused, int hlen) throws PacketOverflowException {
	ShowIndex("mode", unused, mode);
	int fam = p.CARD8();
	ShowIndex("family", fam, family);
	// Skips the pad byte between family and length.
	p.SkipBytes(1);
	int alen = p.CARD16();
	if (fam == 0 && alen == 4) { // for Internet hosts
	    pr("address", p.CARD8() + "." + p.CARD8() + "." + p.CARD8()
		 + "." + p.CARD8());
	} else {
	    inlineDump(p, alen, "address");
	}
    }
}
