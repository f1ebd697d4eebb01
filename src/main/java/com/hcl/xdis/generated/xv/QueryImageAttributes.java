/*
 * Decodes a request of port, image id, width and height. The reply is the plane count, data size,
 * width, height and 12 skipped bytes (24 bytes), followed by per-plane tables.
 */
package com.hcl.xdis.generated.xv;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class QueryImageAttributes extends XProto {
    @Override
    public void XreqDis(Packet p, int data0, int xReqLen ) 
            throws PacketOverflowException {
        prH("port", p.CARD32());
        prH("id", p.CARD32());
        prH("width", p.CARD16());
        prH("height", p.CARD16());
    }
    @Override
    public void XrepDis( Packet p, int data0, int sequencenumber, int replyLen )
            throws PacketOverflowException {
        int num_planes = p.CARD32();
        prH("num_planes", num_planes);
        prH("data_size", p.CARD32());
       prH("width", p.CARD16());
       prH("height", p.CARD16());
       p.SkipBytes(12);
       int i;
       for(i=0; i< num_planes; i++) {
           int pitmp = p.CARD32();
           prH("pitches " + (i+1), pitmp);
        }
        // All pitches precede all offsets, so with 3 planes the six 32-bit words read are pitches
        // 1 to 3, then offsets 1 to 3.
        for(i=0; i< num_planes; i++) {
           int pitmp = p.CARD32();
           prH("offsets " + (i+1), pitmp);
        }
    }
}
