package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes QueryBestSize: the request holds a class, a drawable and a size, and the reply holds
 * only the size.
 */
public class QueryBestSize extends XProto {
    /**
     * The class value comes from the request's data byte and indexes this table.
     */
    static private final String[] cls = {
            "Cursor", "Tile", "Stipple" };

    @Override
    public void XreqDis(Packet pkt, int data, int len) throws PacketOverflowException {
        ShowIndex("class", data, cls);
        DRAWABLE(pkt);
        wh(pkt);
    }

    @Override
    public void XrepDis(Packet pkt, int data, int seq, int len) throws PacketOverflowException {
        wh(pkt);
    }
}
