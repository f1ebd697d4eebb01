/*
 * Decodes a valuator setting request and its status reply, which reuses the grab status table and
 * skips 23 bytes.
 */
package com.hcl.xdis.generated.xinput;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class SetDeviceValuators extends XProto {
    public void XreqDis(Packet p, int data, int len) throws PacketOverflowException {
        prH("device_id", p.CARD8());
        prH("first_valuator", p.CARD8());
        int num_valuators = p.CARD8();
        prH("num_valuators", num_valuators);
        p.SkipBytes(1);
        // One signed 32-bit value per valuator follows the padding byte, so 3 valuators read 12
        // bytes, labelled from 1 rather than from first_valuator.
        for (int i = 0; i < num_valuators; i++) {
            int valuators = p.INT32();
            pr("valuators " + (i + 1), valuators);
        }
    }

    public void XrepDis(Packet p, int data, int seq, int len) throws PacketOverflowException {
        ShowIndex("status", p.CARD8(), com.hcl.xdis.generated.xproto.name.GrabStatus);
        p.SkipBytes(23);
    }
}
