/*
 * Decodes the request that sets a screen's saver times: a CARD16 screen, two pad bytes that keep
 * the times four-byte aligned, then the suspend and off times.
 */
package com.hcl.xdis.XF86Misc;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

// Function:  SetSaver (disassemble)

public final class SetSaver extends XProto {

    public void XreqDis(Packet p, int len, int data) throws PacketOverflowException {
        pr("screen", p.CARD16());
        p.SkipBytes(2);
        pr("suspend time", p.CARD32());
        pr("off time", p.CARD32());
    }
}
