/*
 * Decodes the grab-control request, whose whole body is a single boolean shown as impervious.
 */
package com.hcl.xdis.XTEST;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class XTestGrabControl extends XProto {

    public void XreqDis(Packet p, int pc, int UnusedFormatType) throws PacketOverflowException {
        BOOL(p,"impervious");
    }
}
