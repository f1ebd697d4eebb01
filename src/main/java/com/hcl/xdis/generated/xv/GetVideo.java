/*
 * Reads the same 28-byte sequence as GetStill: port, drawable and gc ids, then the video and
 * drawable rectangles with signed positions and unsigned sizes.
 */
package com.hcl.xdis.generated.xv;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class GetVideo extends XProto {
    @Override
    public void XreqDis(Packet p, int data0, int xReqLen ) 
            throws PacketOverflowException {
        prH("port", p.CARD32());
        prH("drawable", p.CARD32());
        prH("gc", p.CARD32());
        pr("vid_x", p.INT16());
        pr("vid_y", p.INT16());
        prH("vid_w", p.CARD16());
        prH("vid_h", p.CARD16());
        pr("drw_x", p.INT16());
        pr("drw_y", p.INT16());
        prH("drw_w", p.CARD16());
        prH("drw_h", p.CARD16());
    }
}
