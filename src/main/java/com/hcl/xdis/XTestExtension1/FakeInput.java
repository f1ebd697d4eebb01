/*
 * Decodes the fake-input request as a hex acknowledgement word followed by a 64-byte action list,
 * with ASCII shown only when forced.
 */
package com.hcl.xdis.XTestExtension1;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class FakeInput extends XProto {
    public void XreqDis(Packet p, int pc, int UnusedFormatType) throws PacketOverflowException {
        prH("ack",p.CARD32());
        pr("action list:");
        DumpCARD8NA(p,64);
    }
}
