/*
 * Decodes a device mode request, whose mode byte is shown against this extension's valuator mode
 * table, and its reply, whose status byte is shown against the grab status table before 23 bytes
 * are skipped.
 */
package com.hcl.xdis.generated.xinput;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class SetDeviceMode extends XProto {
    public void XreqDis(Packet p, int data, int len) throws PacketOverflowException {
        prH("device_id", p.CARD8());
        ShowIndex("mode", p.CARD8(), name.ValuatorMode);
        p.SkipBytes(2);
    }

    public void XrepDis(Packet p, int data, int seq, int len) throws PacketOverflowException {
        ShowIndex("status", p.CARD8(), com.hcl.xdis.generated.xproto.name.GrabStatus);
        p.SkipBytes(23);
    }
}
