/*
 * Decodes the get-attribute request as a port id, then an attribute atom resolved through GetAtom
 * before pr. The reply is one signed 32-bit value.
 */
package com.hcl.xdis.generated.xv;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class GetPortAttribute extends XProto {
    @Override
    public void XreqDis(Packet p, int data0, int xReqLen ) 
            throws PacketOverflowException {
        prH("port", p.CARD32());
        pr("attribute", GetAtom(p.CARD32()));
    }
    
    @Override
    public void XrepDis(Packet p, int data0, int sequencenumber, int replyLen) 
            throws PacketOverflowException {
        pr("value", p.INT32());
    }
}
