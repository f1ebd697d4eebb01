package com.hcl.xdis.Xdis;

final class Connection extends XdisFilePacket {

    private boolean inProgress = false;
    private boolean LSB;
    private int major, minor, authProtoLen,  authDataLen, firstPnum;

    Connection(Xdis xdis, String fname) {
        super(xdis, "XConnection", fname);
        processAlways = true;
    }

    /**
     * A connection hidden by the filter shows nothing, but still counts as the first connection
     * and sets its socket's last request; its sequence numbers stay unset, as requests hidden by
     * the filter are not counted, so each reply is matched through its socket's last request.
     */
    void disassemble(Packet p, boolean show) {
        xdis.LastReq(p.Socket(), Xdis.Makekey(0));
        xdis.connectionDone = true;
    }

    void dis(Packet p) throws PacketOverflowException {
        xdis.LastReq(p.Socket(), Xdis.Makekey(0)); //zero is bogus
        // Type 3 is the first setup packet. Any other type is taken as the second part, which
        // carries the auth data.
        if (p.Type() == 3) {
            xdis.connectionDone = true;
            xdis.initXSeqNum(p);
            if (!xdis.headersOnlyBool && !xdis.countOnlyBool) {
                // 'l' means LSB-first; any other byte is taken as MSB-first.
                LSB = p.CARD8() == 'l';
                p.ByteOrder(LSB);
                p.SkipBytes(1);
                major = p.CARD16();
                minor = p.CARD16();
                authProtoLen = p.CARD16();
                authDataLen = p.CARD16();
                // The first packet's number is kept so adjustPnums can relate the second packet to
                // it.
                firstPnum = p.Number();
                if (!xdis.headersOnlyBool && (authProtoLen != 0 || authDataLen != 0)) {
                    // the auth data arrives in a second packet
                    inProgress = true;
                    return;
                }
            }
        } else {
            // A second packet with no pending first part is ignored.
            if (!inProgress)
                return;
            p.adjustPnums(firstPnum, p.Number());
            inProgress = false;
            if (xdis.headersOnlyBool || xdis.countOnlyBool)
                return;
            // we fall here after 2nd packet
        }
        if (xdis.countOnlyBool)
            return;
        ShowSymbolicHeader(p, fname);
        if (xdis.headersOnlyBool)
            return;
            pr();
            pr("byte order", LSB ? "LSBfirst" : "MSBfirst");
            pr("version", major + "." + minor);
            pr("proto name length", authProtoLen);
            pr("proto data length", authDataLen);
        // On the two-packet path, the name and data are read from the second packet, while the
        // fields above come from the first.
        if (authProtoLen != 0)
            pr("auth name", p.STRING8(authProtoLen, true));
        if (authDataLen != 0)
            inlineDump(p, authDataLen, "auth data");
    }
}
