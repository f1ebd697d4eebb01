/*
 * Decodes a device button grab request field by field in wire order, printing each value by name.
 * The 16-bit count read after the two device bytes sets how many 32-bit class values follow the
 * fixed part.
 */
package com.hcl.xdis.generated.xinput;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class GrabDeviceButton extends XProto {
    public void XreqDis(Packet p, int data, int len) throws PacketOverflowException {
        prH("grab_window", p.CARD32());
        prH("grabbed_device", p.CARD8());
        prH("modifier_device", p.CARD8());
        int modifiers_len = p.CARD16();
        prH("num_classes", modifiers_len);
        ShowMask("modifiers", p.CARD16(), com.hcl.xdis.generated.xproto.name.ModMask);
        ShowIndex("this_device_mode", p.CARD8(), com.hcl.xdis.generated.xproto.name.GrabMode);
        ShowIndex("other_device_mode", p.CARD8(), com.hcl.xdis.generated.xproto.name.GrabMode);
        ShowIndex("button", p.CARD8(), com.hcl.xdis.generated.xproto.name.Grab);
        prH("owner_events", p.CARD8());
        // Two padding bytes end the fixed part; after them, a count of 3 consumes 12 more bytes.
        p.SkipBytes(2);
        for (int i = 0; i < modifiers_len; i++) {
            int classes = p.CARD32();
            prH("classes " + (i + 1), classes);
        }
    }
}
