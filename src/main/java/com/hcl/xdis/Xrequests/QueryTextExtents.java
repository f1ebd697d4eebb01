package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decodes QueryTextExtents: the request is a font and a 2-byte character string, and the reply
 * gives the font and overall metrics.
 */
public class QueryTextExtents extends XProto {

    @Override
    public void XreqDis(Packet pkt, int data, int len)
            throws PacketOverflowException {
        FONT(pkt);
        pr("string:");
        // The two header words are dropped and each char is 2 bytes; when the data byte flags an
        // odd length, one trailing pad char is dropped. For example, len 16 with the flag set
        // gives 8 / 2 - 1 = 3 chars.
        DumpCHAR2B(pkt, ((len - 8) / 2) - (data != 0 ? 1 : 0));
    }

    @Override
    public void XrepDis(Packet pkt, int data, int seq, int len)
            throws PacketOverflowException {
        // The draw direction comes from the reply's data byte.
        ShowIndex("direction", data, direction);
        pr("font ascent", pkt.INT16());
        pr("font descent", pkt.INT16());
        pr("overall ascent", pkt.INT16());
        pr("overall descent", pkt.INT16());
        pr("overall width", pkt.INT32());
        pr("overall left", pkt.INT32());
        pr("overall right", pkt.INT32());
    }
}
