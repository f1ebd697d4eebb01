package com.hcl.xdis.XTEST;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class XTestGetVersion extends XProto {

    public void XreqDis(Packet p, int pc, int UnusedFormatType) throws PacketOverflowException {
        pr("client major ver",p.CARD8());
        // One unused byte lies between the CARD8 major and the CARD16 minor version.
        p.SkipBytes(1); // unused
        pr("client minor ver",p.CARD16());
    }

    public void XrepDis(Packet p, int data, int rSeq, int rLen) throws PacketOverflowException {
        // The major version is the reply's data byte; only the minor version is in the body.
        pr("server major ver",data);
        pr("server minor ver",p.CARD16());
    }

}
