/*
 * Prints a fixed notice for both the dither query request and its reply, without decoding any
 * fields.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderQueryDithers extends renderProto {

    public void XreqDis(Packet packet, int data, int reqlen) throws PacketOverflowException {
        pr("Not implemented");
    }

    public void XrepDis(Packet packet, int data, int length,
            int byteset) throws PacketOverflowException {
        pr("Not implemented!");
    }
}
