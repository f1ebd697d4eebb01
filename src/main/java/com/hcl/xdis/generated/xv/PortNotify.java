/*
 * Decodes time, port, an attribute atom named through GetAtom, and a signed value, all in XrepDis;
 * data0, sequencenumber and replyLen go unused.
 */
package com.hcl.xdis.generated.xv;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class PortNotify extends XProto {
  
    @Override
    public void XrepDis(Packet p, int data0, int sequencenumber, int replyLen) 
            throws PacketOverflowException {
        prH("time", p.CARD32());
        prH("port", p.CARD32());
        pr("attribute", GetAtom(p.CARD32()));
        pr("value", p.INT32());
    }
}
