/*
 * The request carries a port id. The reply holds the attribute count, text_size, and 16 skipped
 * bytes (24 in all) before the entries decoded by auxdis.AttributeInfo.
 */
package com.hcl.xdis.generated.xv;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class QueryPortAttributes extends XProto {
    @Override
    public void XreqDis(Packet p, int data0, int xReqLen ) 
            throws PacketOverflowException {
        prH("port", p.CARD32());
    }
    @Override
    public void XrepDis( Packet p, int data0, int sequencenumber, int replyLen )
            throws PacketOverflowException {
       int num_attributes = p.CARD32();
       prH("num_attributes", (num_attributes));
       prH("text_size", p.CARD32());
       p.SkipBytes(16);
       // Each AttributeInfo call continues from where the previous one left the packet; entries
       // are labelled from "attributes 1:".
       for(int i=0; i< num_attributes; i++) {
            pr("attributes " + (i+1) + ":");
            auxdis.AttributeInfo(this, p, " ");
        }
    }
}
