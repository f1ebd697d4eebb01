/*
 * Decodes a device ungrab request: a time shown against the time name table, then the device id.
 */
package com.hcl.xdis.generated.xinput;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class UngrabDevice extends XProto {
    public void XreqDis(Packet p, int data, int len) throws PacketOverflowException {
        ShowIndex("time", p.CARD32(), com.hcl.xdis.generated.xproto.name.Time);
        prH("device_id", p.CARD8());
    }
}
