package com.hcl.xdis.generated.xv;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * The request carries a port id. The reply's 16-bit encoding count plus 22 skipped bytes span 24
 * bytes before the entries, each decoded by auxdis.EncodingInfo from the shared packet.
 */
public final class QueryEncodings extends XProto {
    @Override
    public void XreqDis(Packet p, int data0, int xReqLen ) 
            throws PacketOverflowException {
        prH("port", p.CARD32());
    }

    @Override
    public void XrepDis( Packet p, int data0, int sequencenumber, int replyLen )
            throws PacketOverflowException {
        int num_encodings = p.CARD16();
        prH("num_encodings", num_encodings);   
        
        p.SkipBytes(22);
        // Entries are labelled "info 1:" upward; a count of 0 shows only the count.
        for(int i=0; i< num_encodings; i++)  {
            pr("info " + (i+1) + ":");
            auxdis.EncodingInfo(this, p, " ");
        }
    }
}
