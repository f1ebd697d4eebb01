/*
 * Shows a comment packet from the trace file under a header, with or without socket as the
 * constructor chose, then hands the body to xdis.dumpComment; count-only mode prints nothing.
 */
package com.hcl.xdis.Xdis;

final class Comment extends XdisFilePacket {

    private boolean showSocket;

    Comment(Xdis xdis, String proto, String fname, boolean showSocket) {
        super(xdis, proto, fname);
        this.showSocket = showSocket;
        ignoreSocket = true;

    }

    void dis(Packet p) throws PacketOverflowException {
        if (xdis.countOnlyBool)
            return;
        if (showSocket)
            ShowSymbolicHeader(p, fname);
        else
            ShowSymbolicHeaderNoSocketOrTime(p, fname);
        xdis.dumpComment(p);
    }
}
