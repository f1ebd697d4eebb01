package com.hcl.xdis.generated.xv;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * The request is a port id, four 16-bit sizes, and a motion byte shown with prB. The reply holds
 * the actual width and height.
 */
public final class QueryBestSize extends XProto {
    @Override
    public void XreqDis(Packet p, int data0, int xReqLen ) 
            throws PacketOverflowException {
        prH("port", p.CARD32());
        prH("vid_w", p.CARD16());
        prH("vid_h", p.CARD16());
        prH("drw_w", p.CARD16());
        prH("drw_h", p.CARD16());
        prB("motion", p.CARD8());
        // Three pad bytes after the one-byte motion field bring the request body to 16 bytes (4 +
        // 8 + 1 + 3), a multiple of four.
        p.SkipBytes(3);
    }
    @Override
    public void XrepDis( Packet p, int data0, int sequencenumber, int replyLen )
            throws PacketOverflowException {
       prH("actual_width", p.CARD16());
       prH("actual_height", p.CARD16());
    }
}
