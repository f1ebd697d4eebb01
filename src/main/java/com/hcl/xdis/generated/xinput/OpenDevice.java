/*
 * Decodes a device open request, a device id plus three padding bytes, and its reply, whose
 * leading count sets how many class info entries the shared helper decodes after 23 skipped bytes.
 */
package com.hcl.xdis.generated.xinput;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class OpenDevice extends XProto {
    public void XreqDis(Packet p, int data, int len) throws PacketOverflowException {
        prH("device_id", p.CARD8());
        p.SkipBytes(3);
    }

    public void XrepDis(Packet p, int data, int seq, int len) throws PacketOverflowException {
        int num_classes = p.CARD8();
        prH("num_classes", num_classes);
        p.SkipBytes(23);
        for (int i = 0; i < num_classes; i++) {
            pr("class_info " + (i + 1) + ":");
            auxdis.InputClassInfo(this, p, " ");
        }
    }
}
