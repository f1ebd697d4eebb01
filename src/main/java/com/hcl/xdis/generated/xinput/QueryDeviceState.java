/*
 * Decodes a device state query: the request carries a device id and padding, and the reply only
 * its class count, skipping the next 23 bytes without decoding any class states.
 */
package com.hcl.xdis.generated.xinput;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class QueryDeviceState extends XProto {
    public void XreqDis(Packet p, int data, int len) throws PacketOverflowException {
        prH("device_id", p.CARD8());
        p.SkipBytes(3);
    }

    public void XrepDis(Packet p, int data, int seq, int len) throws PacketOverflowException {
        prH("num_classes", p.CARD8());
        p.SkipBytes(23);
    }
}
