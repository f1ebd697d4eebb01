/*
 * Decodes an XPRINT print event. The detail byte indexes ModeCodes from 0 for the job, document
 * and page start and end notifications, and is followed by the 32-bit context id and a one-byte
 * cancel flag.
 */
package com.hcl.xdis.XPRINT;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class PrintNotify extends XProto {

    private final static String[] ModeCodes = { "XPStartJobNotify",
						"XPEndJobNotify",
						"XPStartDocNotify",
						"XPEndDocNotify",
						"XPStartPageNotify",
						"XPEndPageNotify"

    };



    @Override
    public void XrepDis(Packet p, int detail, int seq, int len) throws PacketOverflowException{
	ShowIndex("detail",detail,ModeCodes);
	prH("context",p.CARD32());
	BOOL(p,"cancel");
    }

} // END final class PrintNotify
