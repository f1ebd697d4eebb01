/*
 * Decodes the version query, where the request and the reply each carry two 32-bit numbers, major
 * then minor.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderQueryVersion extends renderProto {

    public void XreqDis(Packet packet, int data, int reqlen) throws PacketOverflowException {
        int major, minor;
        major = packet.CARD32();
        minor = packet.CARD32();
        // The two numbers are joined with a dot, so major 0 and minor 11 print as 0.11.
        pr("version", major + "." + minor);
    }

    public void XrepDis(Packet packet, int data, int length,
            int byteset) throws PacketOverflowException {
        int major, minor;
        major = packet.CARD32();
        minor = packet.CARD32();
        // Same layout and output as the request side.
        pr("version", major + "." + minor);
    }
}
