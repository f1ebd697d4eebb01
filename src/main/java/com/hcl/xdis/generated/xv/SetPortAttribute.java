/*
 * Decodes a port id, an attribute atom named through GetAtom, and the signed 32-bit value to set,
 * 12 bytes in all.
 */
package com.hcl.xdis.generated.xv;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class SetPortAttribute extends XProto {
    @Override
    public void XreqDis(Packet p, int data0, int xReqLen ) 
            throws PacketOverflowException {
        prH("port", p.CARD32());
        pr("attribute", GetAtom(p.CARD32()));
        pr("value", p.INT32());
    }
}
