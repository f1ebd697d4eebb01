/*
 * The request carries a window id. The reply's 16-bit adaptor count plus 22 skipped bytes span 24
 * bytes, then each entry is decoded by auxdis.AdaptorInfo, reading on from the same packet.
 */
package com.hcl.xdis.generated.xv;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class QueryAdaptors extends XProto {
    @Override
    public void XreqDis(Packet p, int data0, int xReqLen ) 
            throws PacketOverflowException {
        prH("window", p.CARD32());
    }
    @Override
    public void XrepDis(Packet p, int data0, int sequencenumber, int replyLen) 
            throws PacketOverflowException {
        int num_adaptors = p.CARD16();
        prH("num_adaptors", num_adaptors);
        p.SkipBytes(22);
        // Labels start at 1 ("info 1:", "info 2:", ...); a count of 0 adds nothing after the
        // count.
        for(int i=0; i< num_adaptors; i++) {
            pr("info " + (i+1) + ":");
            auxdis.AdaptorInfo(this, p, " ");
        }
    }
}
