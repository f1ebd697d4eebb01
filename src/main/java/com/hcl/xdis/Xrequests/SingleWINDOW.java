package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes any request whose only argument is a window; requests whose replies differ extend it and
 * add their own reply decoder.
 */
public class SingleWINDOW extends XProto {

    @Override
    public void XreqDis(Packet pkt, int data, int len)
            throws PacketOverflowException {
        WINDOW(pkt);
    }
}
