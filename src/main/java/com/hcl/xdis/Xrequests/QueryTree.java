package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/**
 * Decodes the QueryTree reply; the request is a single window, handled by the inherited decoder.
 */
public class QueryTree extends SingleWINDOW {

    @Override
    public void XrepDis(Packet pkt, int data, int seq, int len)
            throws PacketOverflowException {
        WINDOW(pkt, "root");
        WINDOW(pkt, "parent");
        int nwins = pkt.CARD16();
        pr("number of windows", nwins);
        // With no children there is nothing more to read, so the padding is not skipped either.
        if (nwins == 0) return;
        // Skips the unused bytes that sit before the child window list.
        pkt.SkipBytes(14);
        LIST32("child window", pkt, nwins);
    }
}
