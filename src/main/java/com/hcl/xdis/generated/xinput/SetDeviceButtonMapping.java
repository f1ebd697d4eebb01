/*
 * Decodes a device button mapping request, whose size byte sets how many map bytes are dumped
 * inline, and its reply, reduced to a mapping status followed by 23 skipped bytes.
 */
package com.hcl.xdis.generated.xinput;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class SetDeviceButtonMapping extends XProto {
    public void XreqDis(Packet p, int data, int len) throws PacketOverflowException {
        prH("device_id", p.CARD8());
        int map_size = p.CARD8();
        prH("map_size", map_size);
        p.SkipBytes(2);
        inlineDump(p, map_size, "map");
    }

    public void XrepDis(Packet p, int data, int seq, int len) throws PacketOverflowException {
        ShowIndex("status", p.CARD8(), com.hcl.xdis.generated.xproto.name.MappingStatus);
        p.SkipBytes(23);
    }
}
