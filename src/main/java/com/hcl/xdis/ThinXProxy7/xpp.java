package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

//-----------------------------------------------------------------------------
// xpp - base class extension packets
//-----------------------------------------------------------------------------
public class xpp extends XProto {

    protected final static String[] origin = { "Origin", "Previous" };

    protected int size;

    int getLen(Packet p) throws PacketOverflowException {
        int len;
        // The length is always read from byte 1 of the packet, whatever the current read position
        // was.
        p.pos(1);
        len = p.CARD8();
        // 255 is an escape value: the real length follows as a 32-bit field.
        if (len == 255)
            len = (int) p.CARD32();
        return len;
    }

    // Variable length integers
    int CARDN(Packet p) throws PacketOverflowException {
        // Base-128, low group first: each byte gives 7 bits and a set top bit means another byte
        // follows. Example: 0x96 0x01 gives 0x16 | (1 << 7) = 150.
        int r = 0;
        int shift = 0;
        int b;
        do {
            b = p.CARD8();
            r |= (b & 0x7f) << shift;
            shift = shift + 7;
        } while ((b & 0x80) != 0);
        return r;
    }

    void dis(Packet p, int len) throws PacketOverflowException {
    }

    // Disassembles the packet body, then clears the pending state for the socket
    @Override
    public void ThinXProxyDis(Packet p) throws PacketOverflowException {
        int socket = p.Socket();
        int len = getLen(p);
        // A request not yet whole waits, pending, for its continuation packets.
        if (p.Size() < p.pos() + len) {
            xdis.Pending(socket, p);
            xdis.TXPpending(socket, this);
            return;
        }
        dis(p, len);
        // Pending state is cleared only after dis returns; a PacketOverflowException skips both
        // clears.
        xdis.Pending(socket, null);
        xdis.TXPpending(socket, null);
    }
}
