/*
 * Decodes the index-value query: the request carries one picture format id, and the reply prints
 * the entry count.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderQueryPictIndexValues extends renderProto {

    public void XreqDis(Packet packet, int data, int reqlen) throws PacketOverflowException {
        PictFormat(packet);
    }

    public void XrepDis(Packet packet, int data, int length,
            int byteset) throws PacketOverflowException {
        // Only the count is shown; the 20 bytes after it are skipped, and no index entries are
        // read.
        pr("count", packet.CARD32());
        packet.SkipBytes (20);
    }
}
