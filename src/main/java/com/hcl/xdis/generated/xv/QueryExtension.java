/*
 * Decodes only a reply: a 16-bit major number, then a 16-bit minor number; no request decoder is
 * defined here.
 */
package com.hcl.xdis.generated.xv;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class QueryExtension  extends XProto {
      
    @Override
    public void XrepDis(Packet p, int data0, int sequencenumber, int replyLen) 
            throws PacketOverflowException {
        prH("major", p.CARD16());
        prH("minor", p.CARD16());
    }
}
