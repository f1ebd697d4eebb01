/*
 * Decodes the port grab: the request's port id, then a time labelled through the core Time table,
 * so 0 reads CurrentTime.
 */
package com.hcl.xdis.generated.xv;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class GrabPort extends XProto {
    @Override
    public void XreqDis(Packet p, int data0, int xReqLen ) 
            throws PacketOverflowException {
        prH("port", p.CARD32());
        ShowIndex("time", p.CARD32(), (com.hcl.xdis.generated.xproto.name.Time));
    }
    @Override
    public void XrepDis( Packet p, int result, int sequencenumber, int replyLen )
            throws PacketOverflowException {
        // The grab status comes in as the result argument, not from the packet body.
        ShowIndex("result", result, (name.GrabPortStatus));
    }
}
