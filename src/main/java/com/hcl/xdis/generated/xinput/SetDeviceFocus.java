/*
 * Decodes a device focus request: the focus window and the revert mode are both shown against the
 * input focus name table, the time against the time table, and the device id is printed last.
 */
package com.hcl.xdis.generated.xinput;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class SetDeviceFocus extends XProto {
    public void XreqDis(Packet p, int data, int len) throws PacketOverflowException {
        ShowIndex("focus", p.CARD32(), com.hcl.xdis.generated.xproto.name.InputFocus);
        ShowIndex("time", p.CARD32(), com.hcl.xdis.generated.xproto.name.Time);
        ShowIndex("revert_to", p.CARD8(), com.hcl.xdis.generated.xproto.name.InputFocus);
        prH("device_id", p.CARD8());
    }
}
