/*
 * Decodes a request that sends extension events: fixed header fields, the raw event bytes,
 * padding, then the class list.
 */
package com.hcl.xdis.generated.xinput;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class SendExtensionEvent extends XProto {
    public void XreqDis(Packet p, int data, int len) throws PacketOverflowException {
        prH("destination", p.CARD32());
        prH("device_id", p.CARD8());
        prB("propagate", p.CARD8());
        int num_classes = p.CARD16();
        prH("num_classes", num_classes);
        int num_events = p.CARD8();
        prH("num_events", num_events);
        p.SkipBytes(3);
        // Each event takes 32 bytes, so 2 events print 64 bytes as one string.
        pr("events", p.STRING8(num_events * 32));
        // Padding is skipped using the position reached after the events, before the class values
        // are read.
        p.SkipPad(p.pos());
        for (int i = 0; i < num_classes; i++) {
            int classes = p.CARD32();
            prH("classes " + (i + 1), classes);
        }
    }
}
