/*
 * Decodes an XPRINT attribute event. The detail byte names the changed attribute pool through
 * ModeCodes, whose slot 0 is a placeholder so that codes start at 1. The 32-bit context id
 * follows.
 */
package com.hcl.xdis.XPRINT;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class AttributeNotify extends XProto {

    private final static String[] ModeCodes = { "0",
						"XPJobAttr",
						"XPDocAttr",
						"XPPageAttr",
						"XPPrinterAttr",
						"XPServerAttr",
						"XPMediumAttr",
						"XPSpoolerAttr"

						};



    @Override
    public void XrepDis(Packet p, int detail, int seq, int len) throws PacketOverflowException{
	ShowIndex("detail",detail,ModeCodes);
	prH("context",p.CARD32());
    }

} // END final class AttributeNotify
