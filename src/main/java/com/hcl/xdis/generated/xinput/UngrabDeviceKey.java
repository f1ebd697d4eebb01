/*
 * Decodes a device key ungrab request in wire order: window, 16-bit modifier mask, modifier
 * device, key and grabbed device, with mask and key shown against the xproto name tables.
 */
package com.hcl.xdis.generated.xinput;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class UngrabDeviceKey extends XProto {
    public void XreqDis(Packet p, int data, int len) throws PacketOverflowException {
        prH("grabWindow", p.CARD32());
        ShowMask("modifiers", p.CARD16(), com.hcl.xdis.generated.xproto.name.ModMask);
        prH("modifier_device", p.CARD8());
        ShowIndex("key", p.CARD8(), com.hcl.xdis.generated.xproto.name.Grab);
        prH("grabbed_device", p.CARD8());
    }
}
