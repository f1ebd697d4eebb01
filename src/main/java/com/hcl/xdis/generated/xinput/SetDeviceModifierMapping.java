/*
 * Decodes a device modifier mapping request, whose per-modifier count sets the size of the keycode
 * dump, and its reply, a mapping status then 23 skipped bytes.
 */
package com.hcl.xdis.generated.xinput;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class SetDeviceModifierMapping extends XProto {
    public void XreqDis(Packet p, int data, int len) throws PacketOverflowException {
        prH("device_id", p.CARD8());
        int keycodes_per_modifier = p.CARD8();
        prH("keycodes_per_modifier", keycodes_per_modifier);
        p.SkipBytes(2);
        // The dump length is eight times the per-modifier count, so 2 gives 16 bytes.
        inlineDump(p, keycodes_per_modifier * 8, "keymaps");
    }

    public void XrepDis(Packet p, int data, int seq, int len) throws PacketOverflowException {
        ShowIndex("status", p.CARD8(), com.hcl.xdis.generated.xproto.name.MappingStatus);
        p.SkipBytes(23);
    }
}
