package com.hcl.xdis.Xdis;

final class ConnectionP2 extends XdisFilePacket {

    private Connection part1;

    ConnectionP2(Xdis xdis, Connection part1, String db) {
        super(xdis, "XConnectionP2", db);
        this.part1 = part1;
    }

    /* the second part is handled by the first */
    void dis(Packet p) throws PacketOverflowException {
        // Delegating keeps the pending auth state in one Connection instance.
        part1.dis(p);
    }
}
