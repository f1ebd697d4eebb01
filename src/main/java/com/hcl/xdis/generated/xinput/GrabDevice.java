/*
 * Decodes a device grab request and its reply, reading fields from the packet in wire order and
 * printing each by name. The request's 16-bit class count is read among the fixed fields and later
 * bounds the loop over the trailing class list. The reply decodes one status byte.
 */
package com.hcl.xdis.generated.xinput;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class GrabDevice extends XProto {
    public void XreqDis(Packet p, int data, int len) throws PacketOverflowException {
        prH("grab_window", p.CARD32());
        ShowIndex("time", p.CARD32(), com.hcl.xdis.generated.xproto.name.Time);
        int num_classes = p.CARD16();
        prH("num_classes", num_classes);
        ShowIndex("this_device_mode", p.CARD8(), com.hcl.xdis.generated.xproto.name.GrabMode);
        ShowIndex("other_device_mode", p.CARD8(), com.hcl.xdis.generated.xproto.name.GrabMode);
        prB("owner_events", p.CARD8());
        prH("device_id", p.CARD8());
        // Two padding bytes separate the fixed fields from the class list.
        p.SkipBytes(2);
        for (int i = 0; i < num_classes; i++) {
            int classes = p.CARD32();
            prH("classes " + (i + 1), classes);
        }
    }

    public void XrepDis(Packet p, int data, int seq, int len) throws PacketOverflowException {
        ShowIndex("status", p.CARD8(), com.hcl.xdis.generated.xproto.name.GrabStatus);
        p.SkipBytes(23);
    }
}
