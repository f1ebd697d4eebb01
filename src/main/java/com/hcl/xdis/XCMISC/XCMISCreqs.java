/*
 * Decodes XC-MISC requests and replies, choosing the layout by the inherited intParm, whose switch
 * cases the comments pair with request names; a value with no case prints nothing.
 */
package com.hcl.xdis.XCMISC;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

// Function:  XCMISCreqs (Disassemble requests)

public final class XCMISCreqs extends XProto {

    //==========================================================================
    // Disassemble and display X requests.
    //==========================================================================
    public void XreqDis(Packet p, int len, int data) throws PacketOverflowException {

        switch (intParm) {
        // Client and server each send a CARD16 major and a CARD16 minor version.
        case 0: // XCMiscGetVersion
            pr("client major ver", p.CARD16());
            pr("client minor ver", p.CARD16());
            break;
        case 2: // XCMiscGetXIDList

            pr("count", p.UINT32());
            break;
        }
    }

    //==========================================================================
    // Disassemble and display X replies.
    //==========================================================================
    public void XrepDis(Packet p, int len, int data, int extra) throws PacketOverflowException {

        switch (intParm) {
        case 0: // XCMiscGetVersion
            pr("server major ver", p.CARD16());
            pr("server minor ver", p.CARD16());
            break;
        // The start id is shown in hex, like other resource IDs, and the count in decimal.
        case 1: // XCMiscGetXIDRange
            prH("start id", p.CARD32());
            pr("count", p.UINT32());
            break;
        case 2: // XCMiscGetXIDList
            // A zero count prints no list and skips nothing; e.g. count 3 skips the 20 pad bytes,
            // then dumps three CARD32 IDs, 12 bytes in all.
            int count = p.CARD32();
            pr("count", count);
            if (count != 0) {
                pr("ids:");
                // Twenty pad bytes end the reply header before the list.
                p.SkipBytes(20);
                DumpCARD32(p, count);
            }
            break;
        }
    }
}
