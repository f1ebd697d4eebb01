/*
 * Decodes a drawable id, a one-byte onoff flag shown with prB, and three skipped pad bytes, 8
 * bytes in all.
 */
package com.hcl.xdis.generated.xv;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class SelectVideoNotify extends XProto {
    @Override
    public void XreqDis(Packet p, int data0, int xReqLen ) 
            throws PacketOverflowException {
        prH("drawable", p.CARD32());
        prB("onoff", p.CARD8());
        p.SkipBytes(3);
    }
}
