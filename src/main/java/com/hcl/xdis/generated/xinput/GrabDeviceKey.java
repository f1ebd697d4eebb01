/*
 * Decodes a device key grab request in wire order, printing window, modifiers, devices, key, modes
 * and owner flag by name, then the trailing class list. The 16-bit count is kept in a local
 * because it is printed at once but also bounds the final loop.
 */
package com.hcl.xdis.generated.xinput;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class GrabDeviceKey extends XProto {
    public void XreqDis(Packet p, int data, int len) throws PacketOverflowException {
        prH("grab_window", p.CARD32());
        int num_classes = p.CARD16();
        prH("num_classes", num_classes);
        ShowMask("modifiers", p.CARD16(), com.hcl.xdis.generated.xproto.name.ModMask);
        prH("modifier_device", p.CARD8());
        prH("grabbed_device", p.CARD8());
        ShowIndex("key", p.CARD8(), com.hcl.xdis.generated.xproto.name.Grab);
        ShowIndex("this_device_mode", p.CARD8(), com.hcl.xdis.generated.xproto.name.GrabMode);
        ShowIndex("other_device_mode", p.CARD8(), com.hcl.xdis.generated.xproto.name.GrabMode);
        prB("owner_events", p.CARD8());
        // Padding sits between the fixed fields and the class list.
        p.SkipBytes(2);
        for (int i = 0; i < num_classes; i++) {
            int classes = p.CARD32();
            prH("classes " + (i + 1), classes);
        }
    }
}
